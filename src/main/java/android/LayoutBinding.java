package android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzfhv;
import com.google.android.gms.internal.ads.zzhcd;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.channels.ClosedSendChannelException;

/**
 * The four Object fields change meaning with the constructor or factory that built the instance.
 * Each method casts them to its own types, so calling a method meant for another field layout
 * throws ClassCastException.
 */
public final class LayoutBinding implements FocusAware, ThrowingInitializer {

  public static LayoutBinding instance;
  public Object first;
  public Object second;
  public Object third;
  public Object fourth;

  /**
   * second and fourth share the context factory, and second and third share the settings factory.
   * The provider in third also reaches fourth through the pair.
   */
  public LayoutBinding(Context context, TimeSource timeSource, SdkSettings settings, ConsentTracker tracker) {
    this.first = timeSource;
    InstanceFactory contextFactory = InstanceFactory.of(context);
    InstanceFactory settingsFactory = InstanceFactory.of(settings);
    second = SingletonProvider.create(new ConsentProviderFactory(contextFactory, settingsFactory, 0));
    InstanceFactory clockFactory = InstanceFactory.of(timeSource);
    InstanceFactory trackerFactory = InstanceFactory.of(tracker);
    SingletonProvider dependency =
        SingletonProvider.create(new ConsentDependencyFactory(clockFactory, settingsFactory, trackerFactory, 1));
    third = dependency;
    ConsentProviderPair pair = new ConsentProviderPair(clockFactory, dependency);
    fourth = SingletonProvider.create(new ConsentProviderFactory(contextFactory, pair, 1));
  }

  // ---------- Inflate helpers ----------
  public static LayoutBinding inflateRename(LayoutInflater inflater) {
    View rootView = inflater.inflate(com.ixvivia.R.layout.layout_video_rename, null, false);
    // id always names the view being looked up, so the exception reports the first missing one.
    int id = com.ixvivia.R.id.btnCancel;
    MaterialTextView btnCancel = (MaterialTextView) ViewFinder.findChild(com.ixvivia.R.id.btnCancel, rootView);
    if (btnCancel != null) {
      id = com.ixvivia.R.id.btnRename;
      MaterialTextView btnRename = (MaterialTextView) ViewFinder.findChild(com.ixvivia.R.id.btnRename, rootView);
      if (btnRename != null) {
        id = com.ixvivia.R.id.etPlaylistName;
        AppCompatEditText etPlaylistName =
            (AppCompatEditText) ViewFinder.findChild(com.ixvivia.R.id.etPlaylistName, rootView);
        if (etPlaylistName != null) {
          id = com.ixvivia.R.id.tvTitle;
          // tvTitle must exist but is not kept in the binding.
          if ((MaterialTextView) ViewFinder.findChild(com.ixvivia.R.id.tvTitle, rootView) != null) {
            return new LayoutBinding((ConstraintLayout) rootView, btnCancel, btnRename, etPlaylistName);
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutBinding inflateVideo(LayoutInflater inflater,
                                           ViewGroup parent) {
    // parent only supplies layout params. attachToRoot is false, so the root is not added to it.
    View rootView = inflater.inflate(com.ixvivia.R.layout.fragment_video, parent, false);
    int id = com.ixvivia.R.id.btnAddVideos;
    // btnAddVideos must exist but is not kept in the binding.
    if ((MaterialButton) ViewFinder.findChild(com.ixvivia.R.id.btnAddVideos, rootView) != null) {
      id = com.ixvivia.R.id.llEmptyLayout;
      LinearLayout llEmptyLayout = (LinearLayout) ViewFinder.findChild(com.ixvivia.R.id.llEmptyLayout, rootView);
      if (llEmptyLayout != null) {
        id = com.ixvivia.R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChild(com.ixvivia.R.id.progressBar, rootView);
        if (progressBar != null) {
          id = com.ixvivia.R.id.rvVideo;
          RecyclerView rvVideo = (RecyclerView) ViewFinder.findChild(com.ixvivia.R.id.rvVideo, rootView);
          if (rvVideo != null) {
            return new LayoutBinding((FrameLayout) rootView, llEmptyLayout, progressBar, rvVideo);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The whole setup runs under the class lock, so concurrent first calls build one instance. Later
   * calls return it at once.
   */
  public static synchronized LayoutBinding getInstance(Context context) {
    LayoutBinding current = LayoutBinding.instance;
    if (current != null) {
      return current;
    }
    // The singleton keeps the application context, never the caller's, so it holds no Activity.
    Context applicationContext = context.getApplicationContext();
    AdFlags.initialize(applicationContext);
    AdsRuntime runtime = AdsRuntime.instance;
    SdkSettings settings = runtime.settingsProvider.get();
    settings.initialize(applicationContext);
    // getClass() acts as a null check and throws NullPointerException on null.
    applicationContext.getClass();
    TimeSource timeSource = runtime.timeSource;
    timeSource.getClass();
    Class<ConsentTracker> trackerClass = ConsentTracker.class;
    ConsentTracker tracker = runtime.consentTracker;
    Lookups.requireInstance(trackerClass, tracker);
    // instance is assigned here, before listener setup finishes. The consent listener comes from
    // the provider in second.
    ConsentListener listener = (ConsentListener) ((SingletonProvider) (LayoutBinding.instance =
        new LayoutBinding(applicationContext, timeSource, settings, tracker)).second).get();
    SharedPreferences preferences = listener.preferences;
    preferences.registerOnSharedPreferenceChangeListener(listener);
    // Registering a listener does not replay current values, so the cookie consent key is
    // processed once by hand.
    listener.onSharedPreferenceChanged(preferences, "gad_has_consent_for_cookies");
    AdFlag tcStringFlag = AdFlags.useTcString;
    FlagRegistry registry = FlagRegistry.INSTANCE;
    // This flag decides which of the two TCF keys is processed at startup.
    if ((Boolean) registry.values.get(tcStringFlag)) {
      listener.onSharedPreferenceChanged(preferences, "IABTCF_TCString");
    } else {
      listener.onSharedPreferenceChanged(preferences, "IABTCF_PurposeConsents");
    }
    ConsentKeyWatcher watcher = (ConsentKeyWatcher) ((SingletonProvider) LayoutBinding.instance.fourth).get();
    AdFlag watchFlag = AdFlags.watchExtraKeys;
    if ((Boolean) registry.values.get(watchFlag)) {
      AdFlag keysFlag = AdFlags.extraKeys;
      HashMap keys = StringParsers.parseKeyMap((String) registry.values.get(keysFlag));
      // Every parsed key is added to the watcher before the listener holding the map is attached.
      for (String key : (Set<String>) keys.keySet()) {
        watcher.addKey(key);
      }
      ConsentKeyListener keyListener = new ConsentKeyListener(watcher, keys);
      // The listener list is guarded by the watcher's own monitor.
      synchronized (watcher) {
        watcher.listeners.add(keyListener);
      }
    }
    return LayoutBinding.instance;
  }

  /**
   * The state is read before FocusOps.clearFocus runs. Only when that call succeeds does the owner
   * move on: ordinals 0 to 2 become Active, 3 becomes Inactive, and any other ordinal throws.
   */
  public void clearFocus(boolean force, boolean refreshEvents) {
    FocusTarget owner = (FocusTarget) this.first;
    FocusStatus state = owner.focusState;
    if (FocusOps.clearFocus(owner, force, refreshEvents)) {
      int ordinal = state.ordinal();
      FocusStatus next;
      if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
        if (ordinal != 3) {
          throw new NoWhenBranchMatchedException();
        }
        next = FocusStatus.Inactive;
      } else {
        next = FocusStatus.Active;
      }
      owner.focusState = next;
    }
  }

  public void setOnClickListener(View.OnClickListener listener) {
    View view = (View) this.third;
    if (view != null) {
      view.setOnClickListener(listener);
    }
  }

  public void hide() {
    View view = (View) this.third;
    if (view != null) {
      // 8 is View.GONE.
      view.setVisibility(8);
    }
  }

  /**
   * setLayoutParams is called again because changing the height field alone does not request a new
   * layout.
   */
  public void setHeight(int height) {
    View view = (View) this.third;
    if (view != null) {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      layoutParams.height = height;
      ((View) this.third).setLayoutParams(layoutParams);
    }
  }

  /** Makes the view with the given id current, looking it up once and caching it. */
  public void select(int id) {
    SparseArray views = (SparseArray) this.fourth;
    // A cached null looks the same as a miss. An id that resolves to nothing is therefore looked
    // up on every call and leaves third null, which turns the view setters into no-ops.
    if ((third = (View) views.get(id)) == null) {
      View root = (View) this.second;
      if (root != null) {
        third = root.findViewById(id);
      } else {
        // With no root view in second, the lookup goes through the Activity in first.
        third = ((Activity) first).findViewById(id);
      }
      views.put(id, (View) third);
    }
  }

  public void setImageResource(int resId) {
    View view = (View) this.third;
    if (view instanceof ImageView) {
      ((ImageView) view).setImageResource(resId);
    }
  }

  @Override
  public void execute() throws zzfhv {
    ((TaskExecutor) ((TaskOwner) first).executor).run((TaskRequest) second, (TaskContext) third, (TaskListener) fourth);
  }

  /**
   * Direction codes follow the branches below: 1 reads next, 2 previous, 5 up, 6 down, 3 and 4 the
   * horizontal links, 7 enter and 8 exit. Any other code throws IllegalStateException. The method
   * returns false when the owner has no active child, and fourth must hold a layout direction.
   */
  public boolean moveFocus(int direction) {
    FocusTarget owner = (FocusTarget) this.first;
    FocusTarget active = Lookups.findActiveChild(owner);
    if (active == null) {
      return false;
    }
    LayoutDir layoutDirection = (LayoutDir) this.fourth;
    if (layoutDirection == null) {
      Checks.throwUninitialized("layoutDirection");
      throw null;
    }
    FocusLinks links = active.getFocusProperties();
    boolean isNext = FocusDirections.matches(direction, 1);
    int exitDirection = 4;
    FocusLink target;
    if (isNext) {
      target = links.next;
    } else if (FocusDirections.matches(direction, 2)) {
      target = links.previous;
    } else if (FocusDirections.matches(direction, 5)) {
      target = links.up;
    } else if (FocusDirections.matches(direction, 6)) {
      target = links.down;
    } else if (FocusDirections.matches(direction, 3)) {
      // Layout direction ordinal 0 takes start for code 3 and end for code 4, and ordinal 1 swaps
      // them. A DEFAULT start or end link falls back to left or right.
      int ordinal = layoutDirection.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          throw new NoWhenBranchMatchedException();
        }
        target = links.end;
      } else {
        target = links.start;
      }
      if (Checks.areEqual(target, FocusLink.DEFAULT)) {
        target = null;
      }
      if (target == null) {
        target = links.left;
      }
    } else if (FocusDirections.matches(direction, 4)) {
      int ordinal = layoutDirection.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          throw new NoWhenBranchMatchedException();
        }
        target = links.start;
      } else {
        target = links.end;
      }
      if (Checks.areEqual(target, FocusLink.DEFAULT)) {
        target = null;
      }
      if (target == null) {
        target = links.right;
      }
    } else if (FocusDirections.matches(direction, 7)) {
      // The enter and exit properties are only null-checked here. The target is always DEFAULT, so
      // the built-in search decides.
      links.enter.getClass();
      target = FocusLink.DEFAULT;
    } else {
      if (!FocusDirections.matches(direction, 8)) {
        throw new IllegalStateException("invalid FocusDirection".toString());
      }
      links.exit.getClass();
      target = FocusLink.DEFAULT;
    }
    // CANCEL stops the move and reports false.
    if (Checks.areEqual(target, FocusLink.CANCEL)) {
      return false;
    }
    // DEFAULT means there is no explicit target, so the built-in search runs instead of a direct
    // focus request.
    if (Checks.areEqual(target, FocusLink.DEFAULT)) {
      LayoutDir currentDirection = (LayoutDir) this.fourth;
      if (currentDirection == null) {
        Checks.throwUninitialized("layoutDirection");
        throw null;
      }
      FocusVisitor callback = new FocusVisitor(active, 9);
      boolean found;
      if (FocusDirections.matches(direction, 1) ? true : FocusDirections.matches(direction, 2)) {
        if (FocusDirections.matches(direction, 1)) {
          found = SharedUtils.searchForward(owner, callback);
        } else {
          if (!FocusDirections.matches(direction, 2)) {
            throw new IllegalStateException("This function should only be used for 1-D focus search"
                .toString());
          }
          found = SharedUtils.searchBackward(owner, callback);
        }
      } else if (((FocusDirections.matches(direction, 3) ? true : FocusDirections.matches(direction, 4))
          ? true : FocusDirections.matches(direction, 5)) ? true : FocusDirections.matches(direction, 6)) {
        // A null search result counts as not found.
        Boolean result = TwoDimensionalSearch.search(owner, direction, callback);
        if (result != null) {
          found = result;
        } else {
          found = false;
        }
      } else if (FocusDirections.matches(direction, 7)) {
        int ordinal = currentDirection.ordinal();
        if (ordinal != 0) {
          if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
          }
          // Entering searches in direction 4 under layout direction ordinal 0, and in direction 3
          // under ordinal 1.
          exitDirection = 3;
        }
        FocusTarget focused = Lookups.findActiveChild(owner);
        if (focused != null) {
          Boolean result = TwoDimensionalSearch.search(focused, exitDirection, callback);
          if (result != null) {
            found = result;
          } else {
            found = false;
          }
        } else {
          found = false;
        }
      } else {
        if (!FocusDirections.matches(direction, 8)) {
          throw new IllegalStateException(("Focus search invoked with invalid FocusDirection "
              + FocusDirections.describe(direction)).toString());
        }
        ModifierNodeBase activeNode = Lookups.findActiveChild(owner);
        FocusTarget parentTarget;
        // Walk up the layout tree to the nearest enclosing focus target.
        search: {
          if (activeNode != null) {
            ModifierNodeBase node = activeNode.node;
            if (!node.attached) {
              throw new IllegalStateException("Check failed.".toString());
            }
            ModifierNodeBase current = node.parent;
            LayoutTreeNode layoutNode = TreeUtils.requireLayoutNode(activeNode);
            while (layoutNode != null) {
              // A layout node is skipped unless its head has 0x400 in aggregateFlags. Within a
              // matching node, the first node up the chain with 0x400 in kindFlags that is also a
              // FocusTarget wins.
              if ((((ModifierNodeBase) layoutNode.nodes.head).aggregateFlags & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                  if ((current.kindFlags & 0x400) != 0 && current instanceof FocusTarget) {
                    parentTarget = (FocusTarget) current;
                    parentTarget.getFocusProperties();
                    break search;
                  }
                }
              }
              layoutNode = layoutNode.getParent();
              if (layoutNode != null) {
                NodeList nodes = layoutNode.nodes;
                if (nodes != null) {
                  // Scanning resumes from the tail node of the parent layout node. A parent
                  // without a node list leaves current null.
                  current = (TailNode) nodes.tail;
                  continue;
                }
              }
              current = null;
            }
            parentTarget = null;
          } else {
            parentTarget = null;
          }
        }
        // Exiting to the owner itself, or finding no enclosing target, counts as not found.
        if (parentTarget != null && !parentTarget.equals(owner)) {
          found = (Boolean) callback.invoke(parentTarget);
        } else {
          found = false;
        }
      }
      // When the 1-D search fails while the owner's state has ordinal 0 to 2 and is not focused,
      // focus is cleared and the move is retried once. The retry cannot recurse again, because it
      // only runs when clearFocus left the owner focused, and a focused owner takes the false
      // branch.
      if (!found) {
        int ordinal = owner.focusState.ordinal();
        boolean handled;
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
          if (ordinal != 3) {
            throw new NoWhenBranchMatchedException();
          }
          handled = false;
        } else if (!owner.focusState.isFocused()) {
          if (FocusDirections.matches(direction, 1) ? true : FocusDirections.matches(direction, 2)) {
            clearFocus(false, true);
            if (owner.focusState.isFocused()) {
              handled = moveFocus(direction);
            } else {
              handled = false;
            }
          } else {
            handled = false;
          }
        } else {
          handled = false;
        }
        if (!handled) {
          return false;
        }
      }
      return true;
    }
    // An explicit link target is asked to take focus, and its answer is returned.
    return target.requestWith(FocusCallbacks.REQUEST_FOCUS);
  }

  /**
   * A closed channel rethrows its close cause, or ClosedSendChannelException when it closed
   * without one. A FailedResult throws IllegalStateException.
   */
  public void send(QueuedEvent event) {
    try {
      Object result = ((EventChannel) third).trySend(event);
      boolean closed = result instanceof ClosedResult;
      Throwable cause = null;
      if (closed) {
        ClosedResult closedResult;
        if (result instanceof ClosedResult) {
          closedResult = (ClosedResult) result;
        } else {
          closedResult = null;
        }
        if (closedResult != null) {
          cause = closedResult.cause;
        }
        throw cause == null ? new ClosedSendChannelException("Channel was closed normally") : cause;
      }
      if (!!(result instanceof FailedResult)) {
        throw new IllegalStateException("Check failed.".toString());
      }
      // Only the send that finds the counter at 0 launches a DrainTask. Later sends just raise the
      // count.
      if (((AtomicInteger) fourth).getAndIncrement() == 0) {
        DrainTask task = new DrainTask(this, null);
        Coroutines.launch((Scope) first, null, null, task, 3);
      }
    } catch (Throwable undeclared) {
      // rethrow lets checked throwables escape even though send declares none.
      throw rethrow(undeclared);
    }
  }

  public void setText(CharSequence text) {
    View view = (View) this.third;
    if (view instanceof TextView) {
      ((TextView) view).setText(text);
    }
  }

  public void setVisibility(int visibility) {
    View view = (View) this.third;
    if (view != null) {
      view.setVisibility(visibility);
    }
  }

  public void show() {
    View view = (View) this.third;
    if (view != null) {
      // 0 is View.VISIBLE.
      view.setVisibility(0);
    }
  }

  /**
   * The client is created once under the lock in first and cached in third. first must be
   * non-null, which kind 9 of the int constructor provides.
   */
  public AdClient getClient(Context context, VersionInfoParcel parcel, ClientCallback callback) {
    AdClient client;
    synchronized (first) {
      if ((AdClient) this.third == null) {
        Context applicationContext = context.getApplicationContext();
        // getApplicationContext may return null, in which case the given context is used.
        Context appContext = applicationContext != null ? applicationContext : context;
        AdFlag labelFlag = AdFlags.clientLabel;
        String label = (String) FlagRegistry.INSTANCE.values.get(labelFlag);
        this.third = new AdClient(appContext, parcel, label, callback);
      }
      client = (AdClient) this.third;
    }
    return client;
  }

  /** Stages the bundle's files, verifies them, moves them into the version directory and records the metadata. */
  public boolean install(ProgramBundle bundle, SignatureVerifier verifier) {
    String name = bundle.getInfo().getName();
    byte[] archive = bundle.getArchive().toByteArray();
    byte[] bytecode = bundle.getBytecode().toByteArray();
    boolean empty = TextUtils.isEmpty(name);
    int index = 0;
    // An empty name or empty bytecode returns false before touching disk. The archive is optional.
    if (!empty && bytecode != null && bytecode.length != 0) {
      File stagingDir = (File) this.second;
      // The staging directory is wiped first so files from an earlier attempt cannot be moved into
      // the version directory.
      FileHelper.deleteRecursively(stagingDir);
      stagingDir.mkdirs();
      FileHelper.child(stagingDir, name).mkdirs();
      File archiveFile = FileHelper.resolve(name, "pcam.jar", stagingDir);
      // An absent or empty archive skips its write. A failed write of either file returns false.
      if ((archive == null || archive.length <= 0 || FileHelper.write(archiveFile, archive))
          && FileHelper.write(FileHelper.resolve(name, "pcbc", stagingDir), bytecode)) {
        File stagedArchive = FileHelper.resolve(bundle.getInfo().getName(), "pcam.jar", stagingDir);
        // Verification is skipped with no verifier or no staged archive. A
        // GeneralSecurityException counts as a failed check.
        if (stagedArchive.exists() && verifier != null) {
          boolean verified = false;
          try {
            ((SignatureChecker) verifier.checker).getClass();
            verified = SignatureChecker.verify(stagedArchive);
          } catch (GeneralSecurityException e) {}
          if (!verified) {
            return false;
          }
        }
        String programName = bundle.getInfo().getName();
        boolean installed;
        if (!TextUtils.isEmpty(programName)) {
          File stagedJar = FileHelper.resolve(programName, "pcam.jar", stagingDir);
          File stagedBytecode = FileHelper.resolve(programName, "pcbc", stagingDir);
          File targetJar = FileHelper.resolve(programName, "pcam.jar", getVersionDir());
          File targetBytecode = FileHelper.resolve(programName, "pcbc", getVersionDir());
          // A staged jar is moved only if it exists, but the staged bytecode must exist and be
          // moved for the install to count.
          if ((!stagedJar.exists() || stagedJar.renameTo(targetJar)) && stagedBytecode.exists()
              && stagedBytecode.renameTo(targetBytecode)) {
            MetadataBuilder builder = StoredMetadata.newBuilder();
            String metadataName = bundle.getInfo().getName();
            builder.copyOnWrite();
            StoredMetadata.setName((StoredMetadata) builder.instance, metadataName);
            String digest = bundle.getInfo().getDigest();
            builder.copyOnWrite();
            StoredMetadata.setDigest((StoredMetadata) builder.instance, digest);
            long creationTime = bundle.getInfo().getCreationTime();
            builder.copyOnWrite();
            StoredMetadata.setCreationTime((StoredMetadata) builder.instance, creationTime);
            long expiryTime = bundle.getInfo().getExpiryTime();
            builder.copyOnWrite();
            StoredMetadata.setExpiryTime((StoredMetadata) builder.instance, expiryTime);
            long refreshTime = bundle.getInfo().getRefreshTime();
            builder.copyOnWrite();
            StoredMetadata.setRefreshTime((StoredMetadata) builder.instance, refreshTime);
            StoredMetadata latest = (StoredMetadata) builder.build();
            // The previous latest entry is read before the new one is stored. If its name differs,
            // it becomes the fallback, so one older version survives. Reinstalling the same name
            // leaves the fallback as it was.
            StoredMetadata previous = getStoredMetadata(1);
            SharedPreferences.Editor editor = ((SharedPreferences) third).edit();
            ProgramConfig config = (ProgramConfig) this.fourth;
            if (previous != null && !latest.getName().equals(previous.getName())) {
              editor.putString(Keys.keyFor(config.programId, "FBAMTD"), SharedUtils.encodeBase64(previous.toByteArray()));
            }
            editor.putString(Keys.keyFor(config.programId, "LATMTD"), SharedUtils.encodeBase64(latest.toByteArray()));
            // commit writes synchronously. A false result yields false even though the files
            // already sit in the version directory.
            if (editor.commit()) {
              installed = true;
            } else {
              installed = false;
            }
          } else {
            installed = false;
          }
        } else {
          installed = false;
        }
        // Remove every version directory that is no longer referenced.
        HashSet keep = new HashSet<>();
        StoredMetadata latestStored = getStoredMetadata(1);
        if (latestStored != null) {
          keep.add(latestStored.getName());
        }
        StoredMetadata fallbackStored = getStoredMetadata(2);
        if (fallbackStored != null) {
          keep.add(fallbackStored.getName());
        }
        File[] files = getVersionDir().listFiles();
        int length = files.length;
        for (; index < length; index++) {
          String fileName = files[index].getName();
          if (!keep.contains(fileName)) {
            FileHelper.deleteRecursively(FileHelper.child(getVersionDir(), fileName));
          }
        }
        return installed;
      }
    }
    return false;
  }

  /**
   * Slot 1 reads the LATMTD entry and any other slot reads the FBAMTD entry. Null comes back for a
   * missing or empty entry, a parse failure, or an absent program or bytecode file.
   */
  public StoredMetadata getStoredMetadata(int slot) {
    ProgramConfig config = (ProgramConfig) this.fourth;
    SharedPreferences preferences = (SharedPreferences) this.third;
    String string;
    if (slot == 1) {
      string = preferences.getString("LATMTD" + config.programId, null);
    } else {
      string = preferences.getString("FBAMTD" + config.programId, null);
    }
    if (TextUtils.isEmpty(string)) {
      return null;
    }
    try {
      byte[] bytes = SharedUtils.decodeBase64(string);
      StoredMetadata metadata = StoredMetadata.parseFrom(ByteSource.copyFrom(bytes, 0, bytes.length));
      String name = metadata.getName();
      File archive = FileHelper.resolve(name, "pcam.jar", getVersionDir());
      // A plain pcam file is accepted when pcam.jar is absent.
      File program = !archive.exists() ? FileHelper.resolve(name, "pcam", getVersionDir()) : archive;
      File bytecode = FileHelper.resolve(name, "pcbc", getVersionDir());
      if (program.exists() && bytecode.exists()) {
        return metadata;
      }
    } catch (zzhcd e) {}
    return null;
  }

  /**
   * This works like getClient but locks on second, caches in fourth and takes its label from
   * ClientConfig.
   */
  public AdClient getSecondaryClient(Context context, VersionInfoParcel parcel, ClientCallback callback) {
    AdClient client;
    synchronized (second) {
      if ((AdClient) this.fourth == null) {
        Context applicationContext;
        this.fourth = new AdClient((applicationContext = context.getApplicationContext()) != null ? applicationContext
            : context, parcel, (String) ClientConfig.label.get(), callback);
      }
      client = (AdClient) this.fourth;
    }
    return client;
  }

  public void setKeySizeBytes(int size) {
    first = size;
  }

  public void setTagSizeBytes(int size) {
    second = size;
  }

  /**
   * Each program id gets its own directory under the base in first, created on demand. mkdir
   * creates only the last level, so the base must already exist.
   */
  public File getVersionDir() {
    String dirName = Integer.toString(((ProgramConfig) fourth).programId);
    File baseDir = (File) this.first;
    File dir = new File(baseDir, dirName);
    if (!dir.exists()) {
      dir.mkdir();
    }
    return dir;
  }

  /**
   * All four settings must be set. Keys need at least 16 bytes and tags at least 10, up to the
   * digest length: SHA1 20, SHA224 28, SHA256 32, SHA384 48, SHA512 64. For example, SHA256 with a
   * 33-byte tag is rejected, while 32 passes.
   */
  public HmacSettings build() throws GeneralSecurityException {
    Integer keySize = (Integer) this.first;
    if (keySize == null) {
      throw new GeneralSecurityException("key size is not set");
    }
    if ((Integer) this.second == null) {
      throw new GeneralSecurityException("tag size is not set");
    }
    if ((HmacHash) this.third == null) {
      throw new GeneralSecurityException("hash type is not set");
    }
    if ((HmacVariant) fourth == null) {
      throw new GeneralSecurityException("variant is not set");
    }
    if (keySize.intValue() < 16) {
      throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes",
          (Integer) this.first));
    }
    Integer tagSize = (Integer) this.second;
    int tagBytes = tagSize;
    HmacHash hash = (HmacHash) this.third;
    if (tagBytes < 10) {
      throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes",
          tagSize));
    }
    if (hash == HmacHash.SHA1) {
      if (tagBytes > 20) {
        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1",
            tagSize));
      }
    } else if (hash == HmacHash.SHA224) {
      if (tagBytes > 28) {
        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224",
            tagSize));
      }
    } else if (hash == HmacHash.SHA256) {
      if (tagBytes > 32) {
        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256",
            tagSize));
      }
    } else if (hash == HmacHash.SHA384) {
      if (tagBytes > 48) {
        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384",
            tagSize));
      }
    } else {
      if (hash != HmacHash.SHA512) {
        throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
      }
      if (tagBytes > 64) {
        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512",
            tagSize));
      }
    }
    // The constructor takes the variant before the hash, the reverse of the field order.
    return new HmacSettings((Integer) this.first, (Integer) this.second, (HmacVariant) fourth, (HmacHash) this.third);
  }

  /**
   * Arguments land out of order: value goes in first, text in second, origin in third and target
   * in fourth.
   */
  public LayoutBinding(EventOrigin origin, EventTarget target, Long value, String text) {
    this.third = origin;
    this.fourth = target;
    this.first = value;
    this.second = text;
  }

  public LayoutBinding(Object first, Object second, Object third, Object fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Kind 9 makes the lock objects that getClient and getSecondaryClient synchronize on. Kind 13
   * prepares HMAC settings with only the variant preset to NO_PREFIX. Any other kind starts second
   * as an empty list and fourth as an empty string.
   */
  public LayoutBinding(int kind) {
    switch (kind) {
      case 9:
        first = new Object();
        second = new Object();
        return;
      case 13:
        first = null;
        second = null;
        third = null;
        fourth = HmacVariant.NO_PREFIX;
        return;
      default:
        first = null;
        second = new ArrayList<>();
        third = null;
        fourth = "";
        return;
    }
  }

  public LayoutBinding() {}

  /**
   * The unchecked cast lets any Throwable leave without a throws clause. The method always throws,
   * so its return type only serves the "throw rethrow(...)" form.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
