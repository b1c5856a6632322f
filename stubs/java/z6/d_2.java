// Stand-in for the YouTube link extractor's video meta z6.d_2 (not served here): the extractor
// finds nothing, so none is ever made.
package z6;

public final class d_2 {

    private d_2() {
    }
}
