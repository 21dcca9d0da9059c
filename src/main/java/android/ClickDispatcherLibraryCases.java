package android;

// The first commit's ClickDispatcher as it stood, kept whole under this name: its cases that copy
// library internals (g7 notes) cannot compile against the served libraries, so ClickDispatcher
// keeps the app's cases and the public library routes. This copy stays out of the build.

import android.content.res.TypedArray;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import com.lornerex.videoplayer.videoPlayer.player.IjkVideoView;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * kind picks the action and fixes the type target is cast to; a mismatch throws ClassCastException
 * on click.
 */
public final class ClickDispatcherLibraryCases implements View.OnClickListener {
    // Selects which action a click performs on the target.
    public final int kind;
    public final Object target;

    public ClickDispatcherLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Message message = null;
        switch (kind) {
            case 0:
                ItemClickTarget target = (ItemClickTarget) this.target;
                target.owner.select(target);
                return;
            case 1:
                ((ActionModeHandle) this.target).finish();
                return;
            case 2:
                MessageHost messageHost = (MessageHost) this.target;
                if (view == messageHost.positiveView && (message = messageHost.positiveMessage) != null) {
                    // Sends a copy, so the stored message stays available for later clicks.
                    message = Message.obtain(message);
                } else if (view == messageHost.negativeView && (message = messageHost.negativeMessage) != null) {
                    message = Message.obtain(message);
                } else if (view == messageHost.neutralView && (message = messageHost.neutralMessage) != null) {
                    message = Message.obtain(message);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every click, even when no button message matched, and after any button
                // message.
                messageHost.handler.obtainMessage(1, messageHost.what).sendToTarget();
                return;
            case 3:
                TrackMenuSheet trackMenuSheet = (TrackMenuSheet) this.target;
                if (trackMenuSheet.cancelable && trackMenuSheet.isShowing()) {
                    // The theme attribute is read once and cached; it defaults to true when the
                    // theme doesn't set it.
                    if (!trackMenuSheet.touchOutsideResolved) {
                        TypedArray typedArrayObtainStyledAttributes = trackMenuSheet.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        trackMenuSheet.canceledOnTouchOutside = typedArrayObtainStyledAttributes.getBoolean(0, true);
                        // The TypedArray must be recycled after reading.
                        typedArrayObtainStyledAttributes.recycle();
                        trackMenuSheet.touchOutsideResolved = true;
                    }
                    if (trackMenuSheet.canceledOnTouchOutside) {
                        trackMenuSheet.cancel();
                    }
                }
                return;
            case 4:
                ((LoadingDialog) this.target).dismiss();
                return;
            case 5:
                CompoundButton compoundButton = ((SelectableViewHolder) this.target).checkBox;
                compoundButton.setChecked(!compoundButton.isChecked());
                return;
            case 6:
                com.google.android.material.datepicker.l calendar = (com.google.android.material.datepicker.l) this.target;
                int selector = calendar.i;
                // Flips between 1 and 2; any other value leaves it unchanged.
                if (selector == 2) {
                    calendar.k(1);
                    return;
                } else {
                    if (selector == 1)
                        calendar.k(2);
                    return;
                }
            case 7:
                ((PopupDialog) this.target).dismiss();
                return;
            case 8:
                androidx.mediarouter.app.e routeItem = (androidx.mediarouter.app.e) this.target;
                PlayerController playerController = routeItem.f;
                // Clears any queued message 2 before the next one is posted, so at most one
                // delayed update is pending.
                if (playerController.pendingRoute != null) {
                    playerController.handler.removeMessages(2);
                }
                PlayerController playerController2 = routeItem.f;
                playerController2.pendingRoute = routeItem.b;
                boolean muted = !view.isActivated();
                // A zero value means muted. Otherwise the stored value is used with a floor of 1,
                // or 1 when none is stored; a stored 0 becomes 1.
                int progressValue = 1;
                if (muted) {
                    progressValue = 0;
                } else {
                    Integer num = (Integer) playerController2.routeProgress.get(routeItem.b.uniqueId);
                    if (num != null) {
                        progressValue = Math.max(1, num);
                    }
                }
                routeItem.b(muted);
                routeItem.d.setProgress(progressValue);
                routeItem.b.setVolume(progressValue);
                // Delayed by 500 ms.
                playerController2.handler.sendEmptyMessageDelayed(2, 500L);
                return;
            case 9:
                TransferHolder transferHolder = (TransferHolder) this.target;
                MediaRouterImpl mediaRouterImpl = transferHolder.host.controller.router;
                BundledValue transferRoute = transferHolder.route;
                mediaRouterImpl.getClass();
                // A null route, a call off the main thread, or a current selection whose
                // controller isn't a RouteManager all throw.
                if (transferRoute == null) {
                    throw new NullPointerException("route must not be null");
                }
                MediaRouterImpl.ensureMainThread();
                RouteSelection selection = MediaRouterImpl.currentSelection();
                if (!(selection.controller instanceof RouteManager)) {
                    throw new IllegalStateException("There is no currently selected dynamic group route.");
                }
                MultiTypeHolder3 transferEntry = selection.registry.findHolder(transferRoute);
                RouteCapabilities capabilities;
                // Only a route with capabilities marked transferable is passed on; any other is
                // logged and ignored.
                if (transferEntry == null || (capabilities = (RouteCapabilities) transferEntry.value) == null || !capabilities.transferable) {
                    Log.w("MediaRouter", "Ignoring attempt to transfer to a non-transferable route.");
                } else {
                    ((RouteManager) selection.controller).updateMemberRoutes(Collections.singletonList(transferRoute.descriptorId));
                }
                // The views are swapped whether or not the transfer was passed on.
                transferHolder.hideView.setVisibility(4);
                transferHolder.showView.setVisibility(0);
                return;
            case 10:
                androidx.mediarouter.app.g groupItem = (androidx.mediarouter.app.g) this.target;
                boolean wasSelected = groupItem.c(groupItem.b);
                // The click toggles membership, so the new state is the opposite of the current
                // one.
                boolean selected = !wasSelected;
                boolean isGroup = groupItem.b.isGroup();
                ControlsAdapter mediaControlsAdapter = groupItem.p;
                if (selected) {
                    MediaRouterImpl addRouter = mediaControlsAdapter.controller.router;
                    BundledValue addedRoute = groupItem.b;
                    addRouter.getClass();
                    if (addedRoute == null) {
                        throw new NullPointerException("route must not be null");
                    }
                    MediaRouterImpl.ensureMainThread();
                    RouteSelection addSelection = MediaRouterImpl.currentSelection();
                    if (!(addSelection.controller instanceof RouteManager)) {
                        throw new IllegalStateException("There is no currently selected dynamic group route.");
                    }
                    MultiTypeHolder3 addEntry = addSelection.registry.findHolder(addedRoute);
                    // An add is ignored when the route is already a member, has no holder, or its
                    // holder isn't enabled.
                    if (Collections.unmodifiableList(addSelection.registry.members).contains(addedRoute) || addEntry == null || !addEntry.isEnabled()) {
                        Log.w("MediaRouter", "Ignoring attempt to add a non-groupable route to dynamic group : " + addedRoute);
                    } else {
                        ((RouteManager) addSelection.controller).addMemberRoute(addedRoute.descriptorId);
                    }
                } else {
                    MediaRouterImpl removeRouter = mediaControlsAdapter.controller.router;
                    BundledValue removedRoute = groupItem.b;
                    removeRouter.getClass();
                    if (removedRoute == null) {
                        throw new NullPointerException("route must not be null");
                    }
                    MediaRouterImpl.ensureMainThread();
                    RouteSelection removeSelection = MediaRouterImpl.currentSelection();
                    if (!(removeSelection.controller instanceof RouteManager)) {
                        throw new IllegalStateException("There is no currently selected dynamic group route.");
                    }
                    MultiTypeHolder3 removeEntry = removeSelection.registry.findHolder(removedRoute);
                    RouteCapabilities removeCapabilities;
                    // A remove is ignored when the route isn't a member, has no holder, or has
                    // capabilities not marked unselectable.
                    if (!Collections.unmodifiableList(removeSelection.registry.members).contains(removedRoute) || removeEntry == null || ((removeCapabilities = (RouteCapabilities) removeEntry.value) != null && !removeCapabilities.unselectable)) {
                        Log.w("MediaRouter", "Ignoring attempt to remove a non-unselectable member route : " + removedRoute);
                    } else if (Collections.unmodifiableList(removeSelection.registry.members).size() <= 1) {
                        Log.w("MediaRouter", "Ignoring attempt to remove the last member route.");
                    } else {
                        ((RouteManager) removeSelection.controller).removeMemberRoute(removedRoute.descriptorId);
                    }
                }
                groupItem.d(selected, !isGroup);
                if (isGroup) {
                    List list = Collections.unmodifiableList(mediaControlsAdapter.controller.selectedGroup.members);
                    for (Object child : Collections.unmodifiableList(groupItem.b.members)) {
                        BundledValue childRoute = (BundledValue) child;
                        // Only children whose membership differs from the new state are updated.
                        if (list.contains(childRoute) != selected) {
                            androidx.mediarouter.app.e childView = (androidx.mediarouter.app.e) mediaControlsAdapter.controller.routeViews.get(childRoute.uniqueId);
                            if (childView instanceof androidx.mediarouter.app.g) {
                                ((androidx.mediarouter.app.g) childView).d(selected, true);
                            }
                        }
                    }
                }
                BundledValue groupRoute = groupItem.b;
                PlayerController playerController3 = mediaControlsAdapter.controller;
                List list2 = Collections.unmodifiableList(playerController3.selectedGroup.members);
                // The member count after this click is predicted from the click alone, starting
                // from at least 1. For example, 2 members plus one single route gives 3. A group
                // counts only its children whose state changes.
                int memberCount = Math.max(1, list2.size());
                if (groupRoute.isGroup()) {
                    for (Object member : Collections.unmodifiableList(groupRoute.members)) {
                        if (list2.contains(member) != selected) {
                            memberCount += selected ? 1 : -1;
                        }
                    }
                } else {
                    memberCount += selected ? 1 : -1;
                }
                PlayerController playerController4 = mediaControlsAdapter.controller;
                boolean wasMultiple = playerController4.hasMultipleRoutes && Collections.unmodifiableList(playerController4.selectedGroup.members).size() > 1;
                boolean isMultiple = playerController3.hasMultipleRoutes && memberCount >= 2;
                // The first header's height changes only when the click flips between one route
                // and several.
                if (wasMultiple != isMultiple) {
                    androidx.recyclerview.widget.j firstHolder = playerController3.recycler.H(0);
                    if (firstHolder instanceof androidx.mediarouter.app.f) {
                        androidx.mediarouter.app.f header = (androidx.mediarouter.app.f) firstHolder;
                        mediaControlsAdapter.setViewHeight(isMultiple ? header.h : 0, header.itemView);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                NavigationBarItemView navigationBarItemView = (NavigationBarItemView) view;
                NavigationBarMenuView navigationBarMenuView = (NavigationBarMenuView) this.target;
                MenuItemImpl itemData = navigationBarItemView.getItemData();
                // When the action is handled, the checked state is left alone.
                if (navigationBarMenuView.G.performItemAction(itemData, navigationBarMenuView.F, 0))
                    return;
                itemData.setChecked(true);
                return;
            case 12:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                NavMenuPresenter navigationMenuPresenter = (NavMenuPresenter) this.target;
                MenuUpdater menuUpdater = navigationMenuPresenter.menuUpdater;
                boolean checkedChanged = true;
                if (menuUpdater != null) {
                    // Updates are held while the action runs and released afterwards, whether or
                    // not anything changed.
                    menuUpdater.suppressed = true;
                }
                MenuItemImpl itemData2 = navigationMenuItemView.getItemData();
                boolean performed = navigationMenuPresenter.menu.performItemAction(itemData2, navigationMenuPresenter, 0);
                // The checked item is set only for a checkable item whose action ran.
                if (itemData2 == null || !itemData2.isCheckable() || !performed) {
                    checkedChanged = false;
                } else {
                    navigationMenuPresenter.menuUpdater.setCheckedItem(itemData2);
                }
                MenuUpdater menuUpdater2 = navigationMenuPresenter.menuUpdater;
                if (menuUpdater2 != null) {
                    menuUpdater2.suppressed = false;
                }
                if (checkedChanged) {
                    navigationMenuPresenter.updateMenuView(false);
                    return;
                }
                return;
            case 13:
                int id = view.getId();
                // Only these two views dismiss; other clicks do nothing.
                if (id == com.ixvivia.R.id.ivClose || id == com.ixvivia.R.id.llParent)
                    ((BaseDialog) this.target).dismiss();
                return;
            case 14:
                ExpandedHolder expandedHolder = ((Toolbar) this.target).O;
                MenuItemImpl item = expandedHolder == null ? null : expandedHolder.currentItem;
                if (item != null)
                    item.collapseActionView();
                return;
            case 15:
                TrackSelectionView trackSelectionView = (TrackSelectionView) this.target;
                CheckedTextView checkedTextView = trackSelectionView.d;
                HashMap map = trackSelectionView.i;
                if (view == checkedTextView) {
                    trackSelectionView.n = true;
                    map.clear();
                } else if (view == trackSelectionView.f) {
                    trackSelectionView.n = false;
                    map.clear();
                } else {
                    trackSelectionView.n = false;
                    Object tag = view.getTag();
                    // A view without a tag throws NullPointerException here.
                    tag.getClass();
                    TrackViewTag trackViewTag = (TrackViewTag) tag;
                    TrackGroupId groupId = trackViewTag.group.groupId;
                    int trackIndex = trackViewTag.trackIndex;
                    TrackOverride override = (TrackOverride) map.get(groupId);
                    if (override == null) {
                        // Unless k is set, adding an override for a new group first drops every
                        // other group's override.
                        if (!trackSelectionView.k && map.size() > 0) {
                            map.clear();
                        }
                        map.put(groupId, new TrackOverride(groupId, ImmutableList2.of(trackIndex)));
                    } else {
                        ArrayList arrayList = new ArrayList(override.trackIndices);
                        boolean checked = ((CheckedTextView) view).isChecked();
                        boolean adaptive = trackSelectionView.j && trackViewTag.group.adaptiveSupported;
                        boolean canRemove = adaptive || (trackSelectionView.k && trackSelectionView.h.size() > 1);
                        // A checked track is removed only when removal is allowed. Otherwise a
                        // checked click changes nothing, which keeps at least one track.
                        if (!checked || !canRemove) {
                            if (!checked) {
                                // Adaptive groups gain the track; other groups are replaced by a
                                // single-track override.
                                if (adaptive) {
                                    arrayList.add(Integer.valueOf(trackIndex));
                                    map.put(groupId, new TrackOverride(groupId, arrayList));
                                } else {
                                    map.put(groupId, new TrackOverride(groupId, ImmutableList2.of(trackIndex)));
                                }
                            }
                        } else {
                            arrayList.remove(Integer.valueOf(trackIndex));
                            // An emptied override is removed, not kept as an empty list.
                            if (arrayList.isEmpty()) {
                                map.remove(groupId);
                            } else {
                                map.put(groupId, new TrackOverride(groupId, arrayList));
                            }
                        }
                    }
                }
                // Called after every branch, including the two that clear the map.
                trackSelectionView.a();
                return;
            case 16:
                androidx.media3.ui.TrackSelectionView trackSelectionView2 = (androidx.media3.ui.TrackSelectionView) this.target;
                CheckedTextView checkedTextView2 = trackSelectionView2.d;
                HashMap map2 = trackSelectionView2.i;
                if (view == checkedTextView2) {
                    trackSelectionView2.n = true;
                    map2.clear();
                } else if (view == trackSelectionView2.f) {
                    trackSelectionView2.n = false;
                    map2.clear();
                } else {
                    trackSelectionView2.n = false;
                    Object tag2 = view.getTag();
                    tag2.getClass();
                    SlotEntry slotEntry = (SlotEntry) tag2;
                    TimelineData trackGroup = slotEntry.group.trackGroup;
                    int slotIndex = slotEntry.trackIndex;
                    TrackOverrideData trackOverride = (TrackOverrideData) map2.get(trackGroup);
                    if (trackOverride == null) {
                        // Same rules as kind 15, applied to the media3 view and its types.
                        if (!trackSelectionView2.k && map2.size() > 0) {
                            map2.clear();
                        }
                        map2.put(trackGroup, new TrackOverrideData(trackGroup, ImmutableList2.of(slotIndex)));
                    } else {
                        ArrayList arrayList2 = new ArrayList(trackOverride.trackIndices);
                        boolean checked2 = ((CheckedTextView) view).isChecked();
                        boolean adaptive2 = trackSelectionView2.j && slotEntry.group.adaptiveSupported;
                        boolean canRemove2 = adaptive2 || (trackSelectionView2.k && trackSelectionView2.h.size() > 1);
                        if (!checked2 || !canRemove2) {
                            if (!checked2) {
                                if (adaptive2) {
                                    arrayList2.add(Integer.valueOf(slotIndex));
                                    map2.put(trackGroup, new TrackOverrideData(trackGroup, arrayList2));
                                } else {
                                    map2.put(trackGroup, new TrackOverrideData(trackGroup, ImmutableList2.of(slotIndex)));
                                }
                            }
                        } else {
                            arrayList2.remove(Integer.valueOf(slotIndex));
                            if (arrayList2.isEmpty()) {
                                map2.remove(trackGroup);
                            } else {
                                map2.put(trackGroup, new TrackOverrideData(trackGroup, arrayList2));
                            }
                        }
                    }
                }
                trackSelectionView2.a();
                return;
            case 17:
                ((FilterDialog) this.target).apply(true, false);
                return;
            case 18:
                TrackTag trackTag = (TrackTag) view.getTag();
                TrackSelectorAdapter trackSelectorAdapter = (TrackSelectorAdapter) this.target;
                TrackGroupState groupState = (TrackGroupState) trackSelectorAdapter.trackMap.get(trackTag.trackType);
                // Clicking the already selected index does nothing.
                if (groupState.selectedIndex != trackTag.trackIndex) {
                    int newIndex = trackTag.trackIndex;
                    groupState.selectedIndex = newIndex;
                    trackSelectorAdapter.notifyDataSetChanged();
                    IjkVideoView ijkVideoView = trackSelectorAdapter.videoView;
                    if (ijkVideoView != null) {
                        // A negative index means deselect the track currently selected for this
                        // type.
                        if (newIndex >= 0)
                            ijkVideoView.selectTrack(newIndex);
                        else {
                            int selectedTrack = ijkVideoView.getSelectedTrack(trackTag.trackType);
                            IjkMediaPlayer ijkMediaPlayer = ijkVideoView.mediaPlayer;
                            if (ijkMediaPlayer != null) {
                                try {
                                    // Exceptions from deselecting are swallowed; the adapter keeps
                                    // the new index.
                                    ijkMediaPlayer.deselectTrack(selectedTrack);
                                } catch (Exception unused) {
                                }
                            }
                        }
                    }
                }
                return;
            case 19:
                ((ScrollController) this.target).setLoading(true);
                return;
            case 20:
                ((AdUnitViewController) this.target).clickHandler.action = true;
                return;
            default:
                ((PlayerScreen) this.target).state = 2;
                break;
        }
        ((PlayerScreen) this.target).activity.finish();
    }
}
