// Stand-in: app.measure.ContentArgs is the pair of range and layout that the R8-merged last branch of app/tagdetail/ActionLambda
// (a Compose lazy-layout internal) makes; only that library branch makes one.
package app.measure;

import app.layout.Layout;

public final class ContentArgs {
    public final Object range;
    public final Layout layout;

    public ContentArgs(Object range, Layout layout) {
        this.range = range;
        this.layout = layout;
    }
}
