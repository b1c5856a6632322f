// Stand-in for the YouTube link extractor's video meta z6.d_2 (not served here): made for each
// extraction that finds stream files; its callers read nothing of it.
package z6;

public final class d_2 {

    d_2() {
    }
}
