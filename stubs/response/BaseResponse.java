// Stand-in: response.BaseResponse is the base class of a bundled library's JSON response models (app/model/MatchResponse); the
// library is not served and nothing in the app reads such a response, so it has no members.
package response;

public abstract class BaseResponse {
}
