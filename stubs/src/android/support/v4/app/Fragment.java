package android.support.v4.app;

/**
 * Stand-in for the compiler only: arouter-compiler 1.5.2 predates AndroidX (under Gradle the jetifier rewrites it)
 * and looks this class up whenever it processes a @Route. Nothing in the app uses it.
 */
public class Fragment {
}
