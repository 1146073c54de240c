// Stand-in: app.layout.ContentResult is the Compose lazy-layout item content (foundation) that the R8-merged last branch of
// app/tagdetail/ActionLambda makes from its scope, layout, provider and arguments; only that library branch makes one.
package app.layout;

import app.measure.ContentArgs;

public final class ContentResult {
    public final ContentScope scope;
    public final Layout layout;
    public final ContentProvider provider;
    public final ContentArgs arguments;

    public ContentResult(ContentScope scope, Layout layout, ContentProvider provider, ContentArgs arguments) {
        this.scope = scope;
        this.layout = layout;
        this.provider = provider;
        this.arguments = arguments;
    }
}
