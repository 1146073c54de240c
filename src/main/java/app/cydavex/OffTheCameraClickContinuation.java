/*
 * Holds the state of TagFeatureService.offTheCameraClickFeature between suspensions: the service,
 * an iterator being walked and a callback. label records where to resume, and result holds each
 * resume value.
 */
package app.cydavex;

import com.motorola.tag.cydavex.TagFeatureService;

import java.util.Iterator;

import E6.Function0;
import v6.Continuation;
import x6.ContinuationImpl;
import x6.DebugMetadata;

@DebugMetadata(c = "com.motorola.tag.cydavex.TagFeatureService", f = "TagFeatureService.kt", l = {935, 941, 948}, m = "offTheCameraClickFeature")
public final class OffTheCameraClickContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public TagFeatureService service;
    public Iterator iterator;
    public Function0 callback;
    public final TagFeatureService outerService;

   public OffTheCameraClickContinuation(TagFeatureService tagFeatureService, Continuation<? super OffTheCameraClickContinuation> continuation) {
      super((Continuation) continuation);
      this.outerService = tagFeatureService;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the sign bit marks this call as a resume, so offTheCameraClickFeature can tell it
      // apart from a first call. The low bits still hold the resume point.
      this.label |= Integer.MIN_VALUE;
      // Re-enters the feature function with a null callback and this object, whose saved fields
      // carry the state.
      return TagFeatureService.offTheCameraClickFeature(this.outerService, (Function0) null, this);
   }
}
