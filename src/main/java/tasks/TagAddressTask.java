/*
 * A resumable step that asks getPhoneRingtone for the ringtone of the held address and then ends
 * with r6.l_2.a. create makes a fresh instance with the same view model and address for a new
 * continuation, and f builds one that way and starts it. invokeSuspend keeps its place across a
 * suspension in label.
 */
package tasks;

import app.tagdetail.coroutines.GetPhoneRingtoneCoroutineKt;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

/**
 * Task of the ring-phone setting's ringtone dialog: reads the phone ringtone stored for the tag into the view model's
 * ringtoneState, which marks the selected entry.
 */
public final class TagAddressTask extends x6.i_2 implements E6.p_2 {
    public final TagDetailActivityViewModel viewModel;
    public final String address;
    private int label;

    public TagAddressTask(TagDetailActivityViewModel viewModel, String address, v6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.address = address;
    }

    @Override
    public final v6.d_2 create(Object obj, v6.d_2 continuation) {
        return new TagAddressTask(viewModel, address, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((TagAddressTask) create(obj, (v6.d_2) obj2)).invokeSuspend(r6.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label is set to 1 before the call, so re-entry goes to case 1, which ends the step; any
        // other value throws.
        switch (label) {
            case 0:
                r6.h_2.b(obj);
                label = 1;
                Object result = GetPhoneRingtoneCoroutineKt.getPhoneRingtone(viewModel, address, (kotlin.coroutines.Continuation) this);
                if (result == w6.a_2.real()) {
                    return result;
                }
                break;
            case 1:
                r6.h_2.b(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return r6.l_2.a;
    }
}
