/*
 * Context-scoped holder that creates an empty block map, a scoped provider and a
 * DefaultBlockListener bound to itself, then registers that listener on the context's
 * BlockEventBus.
 */
package app.video;

import com.facebook.inject.ContextScoped;

import java.util.HashMap;
import java.util.Map;

@ContextScoped
public final class BlockManager
{
    public static ScopeHolder scopeHolder;
    public ScopedProvider injectionContext;
    public final Map blockMap;
    private final BlockListener blockParamsChangedListener;
    public final BlockEventBus eventBus;
    
    public BlockManager(final InjectorContext injectorContext) {
        this.blockParamsChangedListener = new DefaultBlockListener(this);
        this.blockMap = new HashMap();
        this.injectionContext = new ScopedProvider(3, injectorContext);
        this.eventBus = BlockEventBus.get(injectorContext);
        // Registration comes last, so the listener receives events only once every field is
        // assigned.
        this.eventBus.register(this.blockParamsChangedListener);
    }
}
