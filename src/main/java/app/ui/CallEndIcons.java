/*
 * Provides two Compose building blocks: a restartable lazy-list layout function and a lazily built
 * vector icon. filterChipRow first turns its flag words into per-parameter change bits and
 * resolves any omitted arguments. It then remembers an item provider, a semantic state, a
 * coroutine scope, a measure policy and, when scrolling is enabled, a beyond-bounds state,
 * rebuilding each only when the parameters it depends on change. All of these go, with a chained
 * modifier, to LazyLayout, and the restart scope re-invokes the function with the resolved values.
 * getCallEndIcon builds the icon's path once and keeps it in a static field that later calls
 * return directly.
 */
package app.ui;

import kotlin.reflect.KProperty0;

import app.ui4.ScreenStateReset;
import androidx.compose.foundation.lazy.LazyListItemProviders;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;
import androidx.compose.runtime.SnapshotIntStateKt;

public abstract class CallEndIcons {
    /**
     * Holds the icon built by getCallEndIcon. It stays null until the first call, and because it
     * is public any code can read or overwrite it.
     */
    public static ImageVector _callEndIcon;

    /**
     * Each parameter owns a 3-bit slot. The first ten slots are in changed, starting at bit 1, and
     * the last four are in changed1. Bit 0 of changed is a force flag. A slot value of 0 means
     * uncertain, 2 unchanged, 4 changed and 6 static. In defaults, bits 0x100 to 0x1000 mark
     * beyondBoundsItemCount and the four alignment and arrangement arguments as omitted.
     */
    public static final void filterChipRow(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, PaddingValues contentPadding,
            boolean reverseLayout, boolean isVertical, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            androidx.compose.foundation.OverscrollEffect overscrollEffect, int beyondBoundsItemCount, Alignment.Horizontal horizontalAlignment,
            Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int changed1, int defaults) {
        Composer rememberViewModel = (Composer) composer;
        rememberViewModel.startRestartGroup(924924659);
        int $dirty;
        // When the caller leaves the modifier slot uncertain (0), the composer compares the value
        // with the previous one and records 4 or 2. Otherwise the caller's verdict is kept as
        // given. Every block below repeats this pattern for its own slot.
        if ((changed & 6) == 0) {
            $dirty = (rememberViewModel.changed(modifier) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= rememberViewModel.changed(state) ? 32 : 16;
        }
        // 128 is 2 shifted into the third slot. It is reused later as the unchanged value for
        // horizontalArrangement, which sits in that position of changed1; 1024 plays the same role
        // for content.
        int unchangedFlag2 = 128;
        if ((changed & 0x180) == 0) {
            $dirty |= rememberViewModel.changed(contentPadding) ? 256 : 128;
        }
        int unchangedFlag3 = 1024;
        if ((changed & 0xc00) == 0) {
            $dirty |= rememberViewModel.changed(reverseLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= rememberViewModel.changed(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            $dirty |= rememberViewModel.changed(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            $dirty |= rememberViewModel.changed(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            $dirty |= rememberViewModel.changed(overscrollEffect) ? 8388608 : 4194304;
        }
        // beyondBoundsItemCount is never compared here; its slot is simply marked unchanged. The
        // slot is masked off later, and the count is compared directly with changed() wherever it
        // keys a remembered value.
        if ((changed & 0x6000000) == 0) {
            $dirty |= 0x2000000;
        }
        // An omitted argument gets the static pattern in its slot (0x30000000 here, 6 or 0x30 or
        // 0x180 in changed1). That pattern passes the skip test below without any comparison.
        int defaultHorizontalAlignment = defaults & 0x200;
        if (defaultHorizontalAlignment != 0) {
            $dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            $dirty |= rememberViewModel.changed(horizontalAlignment) ? 536870912 : 268435456;
        }
        int defaultVerticalArrangement = defaults & 0x400;
        int $dirty1;
        if (defaultVerticalArrangement != 0) {
            $dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            $dirty1 = changed1 | (rememberViewModel.changed(verticalArrangement) ? 4 : 2);
        } else {
            $dirty1 = changed1;
        }
        int defaultVerticalAlignment = defaults & 0x800;
        if (defaultVerticalAlignment != 0) {
            $dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            $dirty1 |= rememberViewModel.changed(verticalAlignment) ? 32 : 16;
        }
        int defaultHorizontalArrangement = defaults & 0x1000;
        if (defaultHorizontalArrangement != 0) {
            $dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            $dirty1 |= rememberViewModel.changed(horizontalArrangement) ? 256 : unchangedFlag2;
        }
        if ((changed1 & 0xc00) == 0) {
            $dirty1 |= rememberViewModel.changedInstance(content) ? 2048 : unchangedFlag3;
        }
        boolean alwaysTrue = true;
        Alignment.Vertical usedVerticalAlignment;
        Arrangement.Vertical usedVerticalArrangement;
        Arrangement.Horizontal usedHorizontalArrangement;
        Alignment.Horizontal usedHorizontalAlignment;
        // 0x12492493 selects bit 0 and the lowest bit of each of the ten slots. The result equals
        // 0x12492492 only when every slot is 2 or 6 and nothing is forced; 0x493 against 0x492
        // does the same for the four changed1 slots. A single slot at 0 or 4 therefore forces the
        // body to run even if the composer could skip.
        if (((0x12492493 & $dirty) != 306783378 || ($dirty1 & 0x493) != 1170 || !rememberViewModel.getSkipping())) {
            rememberViewModel.startDefaults();
            int dirtyMasked;
            Alignment.Horizontal currentHorizontalAlignment;
            Arrangement.Horizontal currentHorizontalArrangement;
            Alignment.Vertical currentVerticalAlignment;
            Arrangement.Vertical currentVerticalArrangement;
            // When bit 0 is set and the defaults are still valid, the default-expression group is
            // skipped and the passed values are used as they are. This is the case when the
            // function is restarted with values that were already resolved.
            if ((changed & 1) != 0 && !rememberViewModel.getDefaultsInvalid()) {
                rememberViewModel.skipToGroupEnd();
                // 0xf1ffffff clears bits 25 to 27, which form the beyondBoundsItemCount slot.
                dirtyMasked = $dirty & 0xf1ffffff;
                currentHorizontalAlignment = horizontalAlignment;
                currentVerticalArrangement = verticalArrangement;
                currentVerticalAlignment = verticalAlignment;
                currentHorizontalArrangement = horizontalArrangement;
            } else {
                dirtyMasked = $dirty & 0xf1ffffff;
                // Omitted alignments and arrangements resolve to null. They are passed on as null
                // both to the measure policy and to the restart lambda.
                currentHorizontalAlignment = defaultHorizontalAlignment != 0 ? null : horizontalAlignment;
                currentVerticalArrangement = defaultVerticalArrangement != 0 ? null : verticalArrangement;
                if (defaultVerticalAlignment != 0) {
                    currentVerticalAlignment = null;
                } else {
                    currentVerticalAlignment = verticalAlignment;
                }
                if (defaultHorizontalArrangement != 0) {
                    currentHorizontalArrangement = null;
                } else {
                    currentHorizontalArrangement = horizontalArrangement;
                }
                // An omitted beyondBoundsItemCount becomes 0.
                if ((defaults & 0x100) != 0) {
                    beyondBoundsItemCount = 0;
                }
            }
            rememberViewModel.endDefaults();
            // The shift moves the state slot (bits 4 to 6) down to the first slot position, which
            // is where the key tests below expect it.
            int shifted3 = dirtyMasked >> 3;
            int stateBits = shifted3 & 0xe;
            // The content slot from changed1 is shifted into the second position, but only the
            // state part is tested. Content itself reaches the provider through latestContent, a
            // MutableState built from it.
            int contentKeyBits = stateBits | $dirty1 >> 6 & 0x70;
            MutableState latestContent = S0.i_2.F(content, rememberViewModel);
            // Worked cases for the state slot. 0 gives 6 after the XOR, which is above 4, so
            // changed(state) is asked. 2 gives 4 and fails both tests. 4 is true without any call.
            // 6 gives 0 and is false. The same test shape is used for every key below.
            int stateChanged = (contentKeyBits & 0xe ^ 6) > 4 && rememberViewModel.changed(state)
                    || (contentKeyBits & 6) == 4 ? 1 : 0;
            // empty is the value an unwritten slot holds, so the provider is built on first
            // composition and again whenever state counts as changed.
            Object itemProviderRef = rememberViewModel.rememberedValue();
            Object empty = S0.n_2.a;
            // Remembers a property reference to the derived item provider state
            if (stateChanged != 0 || itemProviderRef == empty) {
                androidx.compose.foundation.lazy.LazyItemScopeImpl rangeHolder = new androidx.compose.foundation.lazy.LazyItemScopeImpl();
                // rangeHolder is given Integer.MAX_VALUE for both sizes before the provider state
                // captures it.
                rangeHolder.setMaxSize(Integer.MAX_VALUE, Integer.MAX_VALUE);
                Class<State> stateClass = State.class;
                // Both derived states use referential equality, so readers are notified only when
                // a different object is produced.
                SnapshotMutationPolicy policy = SnapshotStateKt.referentialEqualityPolicy();
                State latestIntervals = S0.i_2.r(policy, new ScreenStateReset(latestContent, 25));
                State itemProviderState = S0.i_2.r(policy,
                        LazyListItemProviders.itemProviderState(latestIntervals, state, rangeHolder));
                // A property reference is stored rather than the State itself. Later it serves
                // both as a KProperty0 and, cast to Function0, as the item-provider getter for
                // LazyLayout and for semantics.
                itemProviderRef = LazyListItemProviders.itemProviderRef(itemProviderState);
                rememberViewModel.updateRememberedValue(itemProviderRef);
            }
            KProperty0 property = (KProperty0) itemProviderRef;
            int shifted9 = dirtyMasked >> 9;
            // The isVertical slot (bits 13 to 15) is shifted into the second position, so the
            // semantic state is keyed on both state and isVertical.
            int semanticsKeyBits = stateBits | shifted9 & 0x70;
            int semanticsStateChanged = (semanticsKeyBits & 0xe ^ 6) > 4 && rememberViewModel.changed(state)
                    || (semanticsKeyBits & 6) == 4 ? 1 : 0;
            int semanticsChanged = ((semanticsKeyBits & 0x70 ^ 0x30) > 32 && rememberViewModel.changed(isVertical)
                    || (semanticsKeyBits & 0x30) == 32 ? 1 : 0) | semanticsStateChanged;
            Object rememberedSemantics = rememberViewModel.rememberedValue();
            if (semanticsChanged != 0 || rememberedSemantics == empty) {
                rememberedSemantics = androidx.compose.foundation.lazy.LazyLayoutSemanticStateKt.LazyLayoutSemanticState(state, isVertical);
                rememberViewModel.updateRememberedValue(rememberedSemantics);
            }
            androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState semanticState = (androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState) rememberedSemantics;
            // The coroutine scope is remembered with no key. One scope is therefore kept for as
            // long as this call site stays in the composition.
            Object rememberedScope = rememberViewModel.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = S0.i_2.p(rememberViewModel);
                rememberViewModel.updateRememberedValue(rememberedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
            androidx.compose.ui.graphics.GraphicsContext graphicsContext = (androidx.compose.ui.graphics.GraphicsContext) rememberViewModel.consume(H1.u0_2.g);
            Object placementOption;
            // placementOption is Boolean.TRUE when the consumed local is false, and null
            // otherwise. Both graphicsContext and placementOption are keys of the measure policy.
            if (!(Boolean) rememberViewModel.consume(H1.u0_2.v)) {
                placementOption = Boolean.TRUE;
            } else {
                placementOption = null;
            }
            int shiftedDirty1 = $dirty1 << 18;
            // policyKeyBits keeps state, contentPadding, reverseLayout and isVertical where they
            // are (0xfff0). It moves horizontalAlignment down from bits 28 to 30, and the three
            // changed1 slots up into the next positions, so every policy key is read from one int.
            // For example, verticalArrangement's 0xe in changed1 shifted left by 27 lands on
            // 0x70000000.
            int policyKeyBits = dirtyMasked & 0xfff0 | shifted9 & 0x380000 | shiftedDirty1 & 0x1c00000
                    | shiftedDirty1 & 0xe000000 | $dirty1 << 27 & 0x70000000;
            boolean stateKeyChanged = (policyKeyBits & 0x70 ^ 0x30) > 32 && rememberViewModel.changed(state)
                    || (policyKeyBits & 0x30) == 32;
            // The terms are joined with non-short-circuit |, so every term is evaluated.
            // beyondBoundsItemCount, graphicsContext and placementOption have no slot and are
            // always compared with changed().
            boolean paramsChanged = ((policyKeyBits & 0x380 ^ 0x180) > 256 && rememberViewModel.changed(contentPadding)
                    || (policyKeyBits & 0x180) == 256) | stateKeyChanged
                    | ((policyKeyBits & 0x1c00 ^ 0xc00) > 2048 && rememberViewModel.changed(reverseLayout)
                            || (policyKeyBits & 0xc00) == 2048)
                    | ((0xe000 & policyKeyBits ^ 0x6000) > 16384 && rememberViewModel.changed(isVertical)
                            || (policyKeyBits & 0x6000) == 16384)
                    | rememberViewModel.changed(beyondBoundsItemCount)
                    | ((0x380000 & policyKeyBits ^ 0x180000) > 1048576
                            && rememberViewModel.changed(currentHorizontalAlignment)
                            || (policyKeyBits & 0x180000) == 1048576)
                    | ((policyKeyBits & 0x1c00000 ^ 0xc00000) > 8388608
                            && rememberViewModel.changed(currentVerticalAlignment)
                            || (policyKeyBits & 0xc00000) == 8388608)
                    | ((policyKeyBits & 0xe000000 ^ 0x6000000) > 67108864
                            && rememberViewModel.changed(currentHorizontalArrangement)
                            || (policyKeyBits & 0x6000000) == 67108864);
            boolean arrangementChanged;
            // This is the same key test written in inverted form. arrangementChanged is true when
            // the verticalArrangement slot says changed, or when it is uncertain and changed()
            // reports a difference.
            if (((0x70000000 & policyKeyBits ^ 0x30000000) <= 536870912
                    || !rememberViewModel.changed(currentVerticalArrangement))
                    && (policyKeyBits & 0x30000000) != 536870912) {
                arrangementChanged = false;
            } else {
                arrangementChanged = true;
            }
            boolean policyChanged = arrangementChanged | paramsChanged | rememberViewModel.changed(graphicsContext)
                    | rememberViewModel.changed(placementOption);
            Object rememberedPolicy = rememberViewModel.rememberedValue();
            // On a cache hit, the resolved values are copied so that the restart lambda receives
            // them in both branches.
            if (!policyChanged && rememberedPolicy != empty) {
                usedVerticalAlignment = currentVerticalAlignment;
                usedVerticalArrangement = currentVerticalArrangement;
                usedHorizontalAlignment = currentHorizontalAlignment;
                usedHorizontalArrangement = currentHorizontalArrangement;
            } else {
                // The assignments inside the argument list record the resolved values for the
                // restart lambda while also passing them to the new policy.
                Object newPolicy = LazyListItemProviders.measurePolicy(state, isVertical, contentPadding, reverseLayout, property,
                        usedVerticalArrangement = currentVerticalArrangement,
                        usedHorizontalArrangement = currentHorizontalArrangement, beyondBoundsItemCount,
                        coroutineScope, graphicsContext, placementOption,
                        usedHorizontalAlignment = currentHorizontalAlignment,
                        usedVerticalAlignment = currentVerticalAlignment);
                rememberViewModel.updateRememberedValue(newPolicy);
                rememberedPolicy = newPolicy;
            }
            kotlin.jvm.functions.Function2 measurePolicy = (kotlin.jvm.functions.Function2) rememberedPolicy;
            androidx.compose.foundation.gestures.Orientation orientation = isVertical ? androidx.compose.foundation.gestures.Orientation.Vertical : androidx.compose.foundation.gestures.Orientation.Horizontal;
            Modifier beyondBoundsModifier;
            // The two branches use distinct replace-group keys, so toggling userScrollEnabled
            // swaps groups instead of reading the other branch's slots. The disabled branch leaves
            // an empty group and falls back to the bare Modifier companion.
            if (userScrollEnabled) {
                rememberViewModel.startReplaceGroup(-2077147368);
                // The state slot is tested with the usual pattern, and the result is ORed with a
                // direct comparison of beyondBoundsItemCount. alwaysTrue only supplies the true
                // arm of the conditional.
                boolean beyondBoundsChanged = (((shifted3 & 0xe ^ 6) <= 4 || !rememberViewModel.changed(state))
                        && (shifted3 & 6) != 4 ? false : alwaysTrue) | rememberViewModel.changed(beyondBoundsItemCount);
                Object rememberedBeyondBounds = rememberViewModel.rememberedValue();
                if (beyondBoundsChanged || rememberedBeyondBounds == empty) {
                    rememberedBeyondBounds = new androidx.compose.foundation.lazy.LazyListBeyondBoundsState(state, beyondBoundsItemCount);
                    rememberViewModel.updateRememberedValue(rememberedBeyondBounds);
                }
                // The current layout direction is passed in along with reverseLayout and
                // orientation.
                beyondBoundsModifier = androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocalKt.lazyLayoutBeyondBoundsModifier(g1.o_2.a, (androidx.compose.foundation.lazy.LazyListBeyondBoundsState) rememberedBeyondBounds, state.getBeyondBoundsInfo$foundation_release(), reverseLayout, (androidx.compose.ui.unit.LayoutDirection) rememberViewModel.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection()), orientation, true, rememberViewModel, 0);
                rememberViewModel.endReplaceGroup();
            } else {
                rememberViewModel.startReplaceGroup(-2076718545);
                rememberViewModel.endReplaceGroup();
                beyondBoundsModifier = g1.o_2.a;
            }
            // The caller's modifier is extended in this order: the state's remeasurement and
            // await-layout modifiers, lazy-layout semantics, the beyond-bounds modifier, and the
            // item animator's modifier. scrollingContainer then wraps the whole chain, using
            // state, orientation, flingBehavior and the state's interaction source.
            androidx.compose.foundation.lazy.layout.LazyLayoutKt.LazyLayout((kotlin.jvm.functions.Function0) property,
                    androidx.compose.foundation.ScrollingContainerKt.scrollingContainer(androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt.lazyLayoutSemantics(modifier.then(state.getRemeasurementModifier$foundation_release()).then(state.getAwaitLayoutModifier$foundation_release()), (kotlin.jvm.functions.Function0) property, semanticState, orientation,
                            userScrollEnabled, reverseLayout, rememberViewModel, 0).then(beyondBoundsModifier).then(state.getItemAnimator$foundation_release().getModifier()), state,
                            orientation, userScrollEnabled, reverseLayout, flingBehavior, state.getInternalInteractionSource$foundation_release(),
                            null, rememberViewModel, 0, 0),
                    state.getPrefetchState$foundation_release(), measurePolicy, rememberViewModel, 0, 0);
        } else {
            // When the body is skipped, the arguments pass through untouched, so the restart
            // lambda sees the same values as the last run.
            rememberViewModel.skipToGroupEnd();
            usedHorizontalAlignment = horizontalAlignment;
            usedVerticalArrangement = verticalArrangement;
            usedVerticalAlignment = verticalAlignment;
            usedHorizontalArrangement = horizontalArrangement;
        }
        // When a scope is returned, the registered lambda re-runs this function with the resolved
        // values and the original three flag words.
        ScopeUpdateScope scope = rememberViewModel.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new q0.j_2(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior,
                    userScrollEnabled, overscrollEffect, beyondBoundsItemCount, usedHorizontalAlignment,
                    usedVerticalArrangement, usedVerticalAlignment, usedHorizontalArrangement, content, changed,
                    changed1, defaults));
        }
    }

    // Lazily builds and caches the "Filled.CallEnd" vector icon.
    public static final ImageVector getCallEndIcon() {
        // Every call after the first returns this same instance, so all callers share one
        // ImageVector.
        ImageVector cached = _callEndIcon;
        if (cached != null) {
            return cached;
        }
        t1.d_2 builder = new t1.d_2("Filled.CallEnd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = t1.G_2.a;
        SolidColor it = Ui.solidColor(n1.t_2.b);
        // The path is one fixed sequence of builder calls with literal numbers. Changing the shape
        // means replacing the sequence; no parameter controls it.
        D.i0_2 abstractPathBuilderCompanion = A3.c_2.c(12.0F, 9.0F);
        abstractPathBuilderCompanion.e(-1.6F, 0.0F, -3.15F, 0.25F, -4.6F, 0.72F);
        abstractPathBuilderCompanion.r(3.1F);
        abstractPathBuilderCompanion.e(0.0F, 0.39F, -0.23F, 0.74F, -0.56F, 0.9F);
        abstractPathBuilderCompanion.e(-0.98F, 0.49F, -1.87F, 1.12F, -2.66F, 1.85F);
        abstractPathBuilderCompanion.e(-0.18F, 0.18F, -0.43F, 0.28F, -0.7F, 0.28F);
        abstractPathBuilderCompanion.e(-0.28F, 0.0F, -0.53F, -0.11F, -0.71F, -0.29F);
        abstractPathBuilderCompanion.k(0.29F, 13.08F);
        abstractPathBuilderCompanion.e(-0.18F, -0.17F, -0.29F, -0.42F, -0.29F, -0.7F);
        abstractPathBuilderCompanion.e(0.0F, -0.28F, 0.11F, -0.53F, 0.29F, -0.71F);
        abstractPathBuilderCompanion.d(3.34F, 8.78F, 7.46F, 7.0F, 12.0F, 7.0F);
        abstractPathBuilderCompanion.p(8.66F, 1.78F, 11.71F, 4.67F);
        abstractPathBuilderCompanion.e(0.18F, 0.18F, 0.29F, 0.43F, 0.29F, 0.71F);
        abstractPathBuilderCompanion.e(0.0F, 0.28F, -0.11F, 0.53F, -0.29F, 0.71F);
        abstractPathBuilderCompanion.l(-2.48F, 2.48F);
        abstractPathBuilderCompanion.e(-0.18F, 0.18F, -0.43F, 0.29F, -0.71F, 0.29F);
        abstractPathBuilderCompanion.e(-0.27F, 0.0F, -0.52F, -0.11F, -0.7F, -0.28F);
        abstractPathBuilderCompanion.e(-0.79F, -0.74F, -1.69F, -1.36F, -2.67F, -1.85F);
        abstractPathBuilderCompanion.e(-0.33F, -0.16F, -0.56F, -0.5F, -0.56F, -0.9F);
        abstractPathBuilderCompanion.r(-3.1F);
        abstractPathBuilderCompanion.d(15.15F, 9.25F, 13.6F, 9.0F, 12.0F, 9.0F);
        abstractPathBuilderCompanion.b();
        // The finished path is added to builder with the solid fill it, and builder.b() then
        // yields the ImageVector that is both stored and returned.
        t1.d_2.a(builder, abstractPathBuilderCompanion.a, 0, it);
        return _callEndIcon = builder.b();
    }
}
