// Stand-in for the short name a.b.k.h: androidx.appcompat.app.AppCompatActivity, handed on as it is.
package a.b.k;

import androidx.appcompat.app.AppCompatActivity;

public class h extends AppCompatActivity {
}
