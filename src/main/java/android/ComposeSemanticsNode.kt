/*
 * Wraps a modifier element as a node in a layout chain and exposes that modifier's semantics
 * configuration. onUpdate runs the full refresh with alreadyAttached set to true, while
 * onCacheUpdate only notifies the owning AndroidComposeView; both require the node to be attached.
 */
package android

import androidx.compose.ui.platform.AndroidComposeView

class ComposeSemanticsNode : NodeChainLink(), SemanticsSource, NodeLifecycle, OwnerScopeCheck, KindProvider {

    lateinit var modifier: ModifierElement

    override fun semanticsConfiguration(): SemanticsConfiguration {
        // Both casts must succeed, so the modifier has to be a SemanticsModifierImpl.
        val semanticsModifier = modifier as SemanticsModifierCast
        return (semanticsModifier as SemanticsModifierImpl).configuration
    }

    override fun onUpdate() {
        updateSemantics(true)
    }

    override fun onCacheUpdate() {
        updateSemanticsCache()
    }

    fun updateSemantics(alreadyAttached: Boolean) {
        check(isAttached)
        // Layer invalidation here and below needs alreadyAttached to be false, so onUpdate never
        // reaches it.
        if (kindSet and 4 != 0 && !alreadyAttached) {
            TimeFormatter.findCoordinator(this, 2).invalidateLayer()
        }

        if (kindSet and 2 != 0) {
            // The coordinator takes this node as tracked and refreshes only while the state at the
            // head of the chain is active.
            if ((TimeFormatter.findLayoutNode(this).nodes.head as ComposeRootState).isActive) {
                val coordinator = this.coordinator!!
                (coordinator as LayoutNodeOwner).trackedNode = this
                coordinator.refresh()
            }

            if (!alreadyAttached) {
                TimeFormatter.findCoordinator(this, 2).invalidateLayer()
                TimeFormatter.findLayoutNode(this).requestUpdate(false)
            }
        }

        if (kindSet and 8 != 0) {
            (TimeFormatter.findOwner(this) as AndroidComposeView).onSemanticsChange()
        }
    }

    fun updateSemanticsCache() {
        if (!isAttached) throw IllegalStateException("Check failed.")
        if ((kindSet and 8) != 0) {
            (TimeFormatter.findOwner(this) as AndroidComposeView).onSemanticsChange()
        }
    }

    override fun toString(): String {
        return modifier.toString()
    }

    override fun nodeCategory() = PrefsAdRequestHelper.instanceD
    override fun isValidScope() = isAttached
}
