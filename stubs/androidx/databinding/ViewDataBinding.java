// Stand-in for the androidx.databinding runtime's ViewDataBinding (no registry serves it here).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Base of the generated bindings: maps the tagged views of a layout, runs executeBindings on the
 * main thread after a change, and observes bound LiveData with the binding's lifecycle owner.
 */
public abstract class ViewDataBinding {

    private static final WeakHashMap<View, WeakReference<ViewDataBinding>> BINDINGS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    private final LiveDataListener[] listeners;
    private LifecycleOwner lifecycleOwner;
    private boolean rebindPosted;
    private boolean executing;

    private final Runnable rebind = () -> {
        synchronized (this) {
            rebindPosted = false;
        }
        executePendingBindings();
    };

    private final LifecycleEventObserver startObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };

    /**
     * The bindingComponent argument is dropped here, while the library keeps it for the binding's
     * use.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.listeners = new LiveDataListener[localFieldCount];
    }

    /** Placeholder for the included layouts description; the app's layouts pass none. */
    public static class IncludedLayouts {
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(startObserver);
        }
        for (LiveDataListener listener : listeners) {
            if (listener != null) {
                listener.observe();
            }
        }
    }

    /** Runs executeBindings now when something is pending (and not already running). */
    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Schedules executePendingBindings on the main looper, once the owner (if any) is started. */
    protected void requestRebind() {
        if (lifecycleOwner != null
                && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        // The library waits for the next Choreographer frame on current API levels; this stub
        // posts straight to the main looper, so idling that looper runs the rebind.
        MAIN.post(rebind);
    }

    /** Bound variables are plain fields here; nothing listens for property changes. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** Observes the LiveData in slot localFieldId; returns true when the slot changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataListener current = listeners[localFieldId];
        if (current != null && current.liveData == liveData) {
            return false;
        }
        if (current != null) {
            current.liveData.removeObserver(current);
            listeners[localFieldId] = null;
        }
        if (liveData == null) {
            return current != null;
        }
        LiveDataListener listener = new LiveDataListener(localFieldId, liveData);
        listeners[localFieldId] = listener;
        listener.observe();
        return true;
    }

    protected void setRootTag(View view) {
        // The library keeps the binding in the view's tag under its own dataBinding id; this stub
        // puts it in the static weak map instead and leaves that tag unset.
        BINDINGS.put(view, new WeakReference<>(this));
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            BINDINGS.put(view, new WeakReference<>(this));
        }
    }

    static ViewDataBinding getBinding(View view) {
        WeakReference<ViewDataBinding> ref = view == null ? null : BINDINGS.get(view);
        return ref == null ? null : ref.get();
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    /**
     * Collects the layout's views by slot: the root's "layout/<name>_<n>" tag and each
     * "binding_<n>" tag give slot n; other views are placed by their id through viewsWithIds.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The includes argument is ignored here, so included layouts get no bindings of their own
        // in their slots, as they would in the library.
        collect(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void collect(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
        if (!isRoot && getBinding(view) != null) {
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            slot = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            slot = parseIndex(tag, "binding_".length());
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Observes one bound LiveData and rebinds when it emits. */
    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> liveData;

        LiveDataListener(int localFieldId, LiveData<?> liveData) {
            this.localFieldId = localFieldId;
            this.liveData = liveData;
        }

        @SuppressWarnings("unchecked")
        void observe() {
            LiveData<Object> data = (LiveData<Object>) liveData;
            data.removeObserver(this);
            if (lifecycleOwner != null) {
                data.observe(lifecycleOwner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            if (onFieldChange(localFieldId, liveData, 0)) {
                requestRebind();
            }
        }
    }
}
