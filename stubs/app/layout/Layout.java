// Stand-in: app.layout.Layout is a Compose lazy-layout internal (foundation) held in the state that the R8-merged last branch of
// app/tagdetail/ActionLambda reads; only that library branch names it.
package app.layout;

public interface Layout {
}
