/*
 * Jackson-built response whose nullable match flag is read from the JSON field match.
 */
package app.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import response.BaseResponse;

public final class MatchResponse extends BaseResponse {
	@JsonProperty("match")
	public Boolean match;

	@JsonCreator
	public MatchResponse() {}
}
