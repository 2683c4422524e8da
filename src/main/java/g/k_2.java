package g;

import androidx.appcompat.app.AppCompatActivity;

/** Stands for androidx.appcompat.app.AppCompatActivity. */
public class k_2 extends AppCompatActivity {
}
