/*
 * Stand-in for an activity base of the maker's miuix.appcompat library under its renamed name (q_2).
 * It is the library's AppCompatActivity (here the androidx one with the miuix action bar).
 */
package miuix.appcompat.app;

public class q_2 extends AppCompatActivity {
}
