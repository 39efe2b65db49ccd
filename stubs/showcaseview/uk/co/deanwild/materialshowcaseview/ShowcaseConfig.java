// Stand-in for the MaterialShowcaseView library (not served on Maven Central): only the members this app calls, written from its callers.
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {

    int maskColor = 0xDD000000;
    long delay;

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
