package app.permission.ui;

/**
 * What the accessibility disclaimer does once the app's accessibility service is on: it goes on to the next screen.
 */
public final class OnDisclaimerAcceptedAction extends F6.l_2 implements E6.a_2 {
    public final kotlin.jvm.functions.Function0<?> onNext;

    public OnDisclaimerAcceptedAction(kotlin.jvm.functions.Function0<?> onNext) {
        super(0);
        this.onNext = onNext;
    }

    @Override
    public final Object c() {
        this.onNext.invoke();
        return r6.l_2.a;
    }
}
