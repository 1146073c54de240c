// Stand-in: app.download.model.Paragraph is a model class of the bundled library that app/download/model/Document and Section were
// copied from; that library is not served and nothing in the app builds those models, so it has no members.
package app.download.model;

public final class Paragraph {
}
