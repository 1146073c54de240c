// Adapter: K.j_2 is androidx.compose.runtime.ComposerImpl (compose runtime): one wrapper per real composer that implements the real
// Composer by delegation and answers the R8 names; the fields the app reads (O inserting, P compound key hash, a applier,
// b parent context) are refreshed after every call.
package K;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class j_2 implements i_2 {
    /** An adapter object that stands for a real library object; unwrap hands the real one on. */
    public interface Real {
        Object real();
    }

    /** The composition context the code reads as b: h() is its effect coroutine context. */
    public static final class Parent {
        private final Composer real;

        Parent(Composer real) {
            this.real = real;
        }

        public CoroutineContext h() {
            return real.getApplyCoroutineContext();
        }
    }

    /**
     * Keys are weak, so an entry goes with its real composer; the value is a weak reference too,
     * so once nothing else holds a wrapper, wrap builds a fresh one for the same composer.
     */
    private static final Map<Composer, WeakReference<ComposerImpl>> WRAPPERS = new WeakHashMap<>();

    public final Composer real;
    /**
     * O and P are copies, not live views: they match the real composer only as of the last sync,
     * and calls such as changed, apply or sourceInformation do not refresh them.
     */
    public boolean O;
    public int P;
    public final c_2 a;
    public final Parent b;

    j_2(Composer real) {
        this.real = real;
        // The applier wrapper is made once here; C() and getApplier hand back this same object
        // instead of asking the real composer again.
        this.a = new Applier.Wrapper(real.getApplier());
        this.b = new Parent(real);
        sync();
    }

    /** The wrapper of a real composer (the same one while the real composer lives); a wrapper is returned as it is. */
    public static ComposerImpl wrap(Composer composer) {
        if (composer == null || composer instanceof ComposerImpl) {
            return (ComposerImpl) composer;
        }
        synchronized (WRAPPERS) {
            WeakReference<ComposerImpl> known = WRAPPERS.get(composer);
            ComposerImpl wrapper = known == null ? null : known.get();
            if (wrapper == null) {
                wrapper = new ComposerImpl(composer);
                WRAPPERS.put(composer, new WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }

    public static Object unwrap(Object value) {
        // A Real adapter becomes the library object it stands for; any other value, null included,
        // passes through unchanged.
        return value instanceof Real ? ((Real) value).real() : value;
    }

    /** Refreshes the fields the app reads after the real composer moved. */
    public final void sync() {
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    // R8 names

    @Override
    public ComposerImpl r(int key) {
        // r gives the wrapper of the composer that the real startRestartGroup returns, while
        // startRestartGroup below gives the real one.
        ComposerImpl result = wrap(real.startRestartGroup(key));
        sync();
        return result;
    }

    @Override
    public boolean v() {
        return real.getSkipping();
    }

    @Override
    public void e() {
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void f(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void A() {
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void B() {
        real.endNode();
        sync();
    }

    @Override
    public c_2 C() {
        return a;
    }

    @Override
    public void D(Function0<?> factory) {
        real.createNode(factory);
        sync();
    }

    @Override
    public void n() {
        real.useNode();
        sync();
    }

    @Override
    public void u() {
        real.startReusableNode();
        sync();
    }

    @Override
    public boolean k() {
        return real.getInserting();
    }

    @Override
    public int x() {
        return real.getCompoundKeyHash();
    }

    @Override
    public q0_2 l() {
        return getCurrentCompositionLocalMap();
    }

    public q0_2 P() {
        return getCurrentCompositionLocalMap();
    }

    @Override
    public Object g() {
        Object value = real.rememberedValue();
        sync();
        // The library's Empty is swapped for the marker i_2.a_2.a, so app code compares against
        // that marker; rememberedValue below still returns the real Empty.
        return value == Composer.Companion.getEmpty() ? i_2.a_2.a : value;
    }

    @Override
    public void t(Object value) {
        real.updateRememberedValue(value);
        sync();
    }

    @Override
    public boolean E(Object value) {
        return changed(value);
    }

    @Override
    public boolean h(int value) {
        return changed(value);
    }

    public boolean c(boolean value) {
        return changed(value);
    }

    public boolean K(Object value) {
        return changedInstance(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object F(Object local) {
        // A J_2 local is consumed through its real local and the value then passes through its
        // toApp function; any other object is cast and consumed as a plain CompositionLocal.
        Object value = local instanceof J_2
                ? ((J_2) local).read(real.consume(((J_2) local).real))
                : real.consume((CompositionLocal<Object>) local);
        sync();
        return value;
    }

    /** ComposerImpl.end(isNode): the end of a node or of a replaceable group. */
    public void T(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceableGroup();
        }
        sync();
    }

    /** endRestartGroup: the scope whose d block the runtime calls to recompose. */
    public w0_2 X() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        // A null scope stays null; any other is wrapped in a new w0_2.
        return scope == null ? null : new w0_2(scope);
    }

    // androidx.compose.runtime.Composer, handed on

    @Override
    public Applier getApplier() {
        return (Applier) a;
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int key) {
        f(key);
    }

    @Override
    public void endReplaceableGroup() {
        A();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    /** Library code continues on the real composer it gets back here. */
    @Override
    public Composer startRestartGroup(int key) {
        Composer result = real.startRestartGroup(key);
        sync();
        return result;
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope;
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
        sync();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        e();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        u();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        D(factory);
    }

    @Override
    public void useNode() {
        n();
    }

    @Override
    public void endNode() {
        B();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        Object value = real.rememberedValue();
        sync();
        return value;
    }

    @Override
    public void updateRememberedValue(Object value) {
        t(value);
    }

    @Override
    public boolean changed(Object value) {
        // The value is unwrapped first, so two adapters of the same real object count as
        // unchanged, where the library would compare the adapters themselves.
        return real.changed(unwrap(value));
    }

    @Override
    public boolean changed(boolean value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return real.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return real.changedInstance(unwrap(value));
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        // A new wrapper is built on each call; its equality goes by the wrapped map, so results of
        // two calls compare equal when the real maps do.
        CompositionLocalMap map = new CompositionLocalMap.Wrapper(real.getCurrentCompositionLocalMap());
        sync();
        return map;
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        T value = real.consume(key);
        sync();
        return value;
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        CompositionContext context = real.buildContext();
        sync();
        return context;
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
