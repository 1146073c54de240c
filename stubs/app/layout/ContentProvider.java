// Stand-in: app.layout.ContentProvider is a Compose lazy-layout internal (foundation), the item provider that the R8-merged last
// branch of app/tagdetail/ActionLambda hands on; only that library branch names it.
package app.layout;

public interface ContentProvider {
}
