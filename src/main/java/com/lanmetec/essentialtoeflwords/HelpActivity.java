package com.lanmetec.essentialtoeflwords;

import a.b.k.h;

import android.os.Bundle;

/**
 * Help screen: a short text on opening a lesson and its two tabs.
 */
public class HelpActivity extends h {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
