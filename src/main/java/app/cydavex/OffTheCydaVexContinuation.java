/*
 * Continuation object for TagFeatureService.offTheCydaVexFeature. Each resume stores the delivered
 * value, flags label and calls back into the feature function with this object, so the function
 * continues from its saved state instead of starting over.
 */
package app.cydavex;

import com.motorola.tag.cydavex.TagFeatureService;

import java.util.Iterator;

import E6.Function0;
import v6.Continuation;
import x6.ContinuationImpl;
import x6.DebugMetadata;

/**
 * Saves the state of offTheCydaVexFeature between suspensions: the service, the iterator being
 * walked, and the callback. result holds what each resume delivers.
 */
@DebugMetadata(c = "com.motorola.tag.cydavex.TagFeatureService", f = "TagFeatureService.kt", l = {902, 909, 916}, m = "offTheCydaVexFeature")
public final class OffTheCydaVexContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public TagFeatureService service;
    public final TagFeatureService outerService;
    public Function0 callback;
    public Iterator iterator;
    public OffTheCydaVexContinuation(TagFeatureService tagFeatureService, Continuation<? super OffTheCydaVexContinuation> continuation) {
        super((Continuation) continuation);
        this.outerService = tagFeatureService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume. The lower bits of label keep the suspension point where
        // execution continues.
        this.label |= Integer.MIN_VALUE;
        // The null callback is passed because the function reads its state from this object, not
        // from its arguments.
        return TagFeatureService.offTheCydaVexFeature(this.outerService, null, this);
    }

}
