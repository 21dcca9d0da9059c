package android;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity base the screens and their helpers name; it is AppCompat's activity.
 */
public class HostActivity extends AppCompatActivity {
}
