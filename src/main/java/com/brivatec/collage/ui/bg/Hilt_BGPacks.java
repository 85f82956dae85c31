/*
 * Gives several Hilt-injected fragment types one shared base, told apart by the classId each
 * subclass passes to the constructor. When the fragment attaches, initializeComponentContext wraps
 * the host context once, resolveComponentManager lazily builds a single FragmentComponentManager
 * under componentManagerLock, and generatedComponent supplies the component. That component is
 * cast to the injector matching the id and injects the fragment at most once, guarded by injected.
 * getContext and onGetLayoutInflater then hand out wrapped contexts so lookups and inflated views
 * reach this fragment's component, and getDefaultViewModelProviderFactory routes ViewModel
 * creation through Hilt. Only the attach hooks behave differently per id; every other switch runs
 * equivalent code in each branch.
 */
package com.brivatec.collage.ui.bg;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brivatec.collage.ui.layouts.LayoutFragment;
import com.brivatec.collage.ui.layouts.LayoutFragment_GeneratedInjector;
import com.project.blend_effect.ui.main.fragments.Base;
import com.project.blend_effect.ui.main.fragments.Base_GeneratedInjector;
import com.project.blend_effect.ui.main.fragments.BlendEditor;
import com.project.blend_effect.ui.main.fragments.BlendEditor_GeneratedInjector;
import com.project.blend_effect.ui.main.fragments.Gallery;
import com.project.blend_effect.ui.main.fragments.Gallery_GeneratedInjector;
import com.project.blend_effect.ui.main.fragments.SaveAndShare;
import com.project.blend_effect.ui.main.fragments.SaveAndShare_GeneratedInjector;
import com.project.crop.ui.main.fragment.Crop;
import com.project.crop.ui.main.fragment.Crop_GeneratedInjector;
import com.project.filter.ui.main.fragment.Filter;
import com.project.filter.ui.main.fragment.Filter_GeneratedInjector;
import com.project.photo_editor.ui.main.fragments.PhotoEditor;
import com.project.photo_editor.ui.main.fragments.PhotoEditor_GeneratedInjector;
import com.project.sticker.ui.fragment.Sticker;
import com.project.sticker.ui.fragment.Sticker_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Declared abstract, so instances exist only as concrete fragment subclasses; each must pass an id
 * whose injector matches its own runtime class, or the cast in onAttach throws ClassCastException.
 */
public abstract class Hilt_BGPacks extends Fragment implements GeneratedComponentManagerHolder {
    // Selects which of the merged Hilt fragment bases this instance stands for.
    public final int classId;
    /**
     * Volatile so the unlocked first read in the double-checked lookups sees a fully constructed
     * manager written by another thread; null until the first resolve call, and every assignment
     * is guarded by a null check, so once set it is never replaced.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor guarding creation of componentManager; final and assigned on every constructor path,
     * so it is never null when a resolve method synchronizes on it.
     */
    public final Object componentManagerLock;
    /**
     * Hilt context wrapper around the raw host context, built once by initializeComponentContext
     * and returned by getContext; null before the first attach.
     */
    public ContextWrapper componentContext;
    /**
     * Captured at the same moment componentContext is created; when true, getContext keeps
     * returning the wrapper even after the fragment's raw context has become null.
     */
    public boolean disableGetContextFix;
    /**
     * Set before the injector call in the attach hooks so injection runs at most once per
     * instance, even if attach happens again for the same host.
     */
    public boolean injected;

    /**
     * Every branch, including default and the empty label for 11, ends with the lock created and
     * injected cleared, so construction is the same for all ids; the id only matters later, in the
     * attach hooks. Because componentManagerLock is final, each path must assign it exactly once,
     * which is why each labelled branch returns right after assigning.
     */
    public Hilt_BGPacks(int n) {
        this.classId = n;
        switch (n) {
            
            // Textual order does not matter in a Java switch: default is taken only for ids with
            // no label here, such as 0 or any negative or out-of-range value.
            default: {
                this.componentManagerLock = new Object();
                this.injected = false;
                return;
            }
            
            case 1: {
                this.componentManagerLock = new Object();
                this.injected = false;
                return;
            }
            
            case 10: {
                this.componentManagerLock = new Object();
                this.injected = false;
                return;
            }
            
            case 2: {
                this.componentManagerLock = new Object();
                this.injected = false;
                return;
            }
            
            case 3: {
                this.componentManagerLock = new Object();
                this.injected = false;
                return;
            }
            
            case 4: {
                this.componentManagerLock = new Object();
                this.injected = false;
                return;
            }
            
            case 5: {
                this.componentManagerLock = new Object();
                this.injected = false;
                return;
            }
            
            case 6: {
                this.componentManagerLock = new Object();
                this.injected = false;
                return;
            }
            
            case 7: {
                this.componentManagerLock = new Object();
                this.injected = false;
                return;
            }
            
            case 8: {
                this.componentManagerLock = new Object();
                this.injected = false;
                return;
            }
            
            case 9: {
                this.componentManagerLock = new Object();
                this.injected = false;
                return;
            }
            // Id 11 has no body of its own and leaves the switch, landing on the shared
            // assignments below, which do the same as every labelled branch.
            case 11:
        }
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        // Satisfies GeneratedComponentManagerHolder; each branch delegates to
        // resolveComponentManager, so callers of this accessor and the injection path inside
        // onAttach share one manager instance.
        switch (this.classId) {
            
            default: {
                return this.resolveComponentManager();
            }
            
            case 1: {
                return this.resolveComponentManager();
            }
            
            case 10: {
                return this.resolveComponentManager();
            }
            
            case 2: {
                return this.resolveComponentManager();
            }
            
            case 3: {
                return this.resolveComponentManager();
            }
            
            case 4: {
                return this.resolveComponentManager();
            }
            
            case 5: {
                return this.resolveComponentManager();
            }
            
            case 6: {
                return this.resolveComponentManager();
            }
            
            case 7: {
                return this.resolveComponentManager();
            }
            
            case 8: {
                return this.resolveComponentManager();
            }
            
            case 9: {
                return this.resolveComponentManager();
            }
            case 11:
        }
        return this.resolveComponentManager();
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager resolveComponentManager() {
        // Ids 3 to 11 go through private helpers while 0, 1, 2 and unlisted ids run the inline
        // copy, but every path reads and writes the same field under the same lock, so whichever
        // runs first creates the only manager for this instance.
        switch (this.classId) {
            
            default: {
                // Unlocked fast path taken on every call after the first; it relies on
                // componentManager being volatile so a reference written by another thread is seen
                // only after the manager's construction completes.
                if (this.componentManager != null) return this.componentManager;
                Object object = this.componentManagerLock;
                synchronized (object) {
                    // Second check under the lock: if two threads both saw null above, the one
                    // entering second returns the first one's manager instead of replacing it,
                    // which would leave the earlier caller holding a different object.
                    if (this.componentManager != null) return this.componentManager;
                    // The manager keeps a reference to this fragment; the component itself is
                    // obtained later through generatedComponent, not here.
                    this.componentManager = new FragmentComponentManager(this);
                    return this.componentManager;
                }
            }
            
            case 1: {
                if (this.componentManager != null) return this.componentManager;
                Object object = this.componentManagerLock;
                synchronized (object) {
                    if (this.componentManager != null) return this.componentManager;
                    this.componentManager = new FragmentComponentManager(this);
                    return this.componentManager;
                }
            }
            
            // Id 10 reaches the same lazy creation through its own helper; the result cannot be
            // told apart from the inline branches.
            case 10: {
                return this.componentManagerPhotoEditor();
            }
            
            case 2: {
                if (this.componentManager != null) return this.componentManager;
                Object object = this.componentManagerLock;
                synchronized (object) {
                    if (this.componentManager != null) return this.componentManager;
                    this.componentManager = new FragmentComponentManager(this);
                    return this.componentManager;
                }
            }
            
            case 3: {
                return this.componentManagerBase();
            }
            
            case 4: {
                return this.componentManagerEditor();
            }
            
            case 5: {
                return this.componentManagerGalleryBlend();
            }
            
            case 6: {
                return this.componentManagerSaveAndShare();
            }
            
            case 7: {
                return this.componentManagerCrop();
            }
            
            case 8: {
                return this.componentManagerFilter();
            }
            
            case 9: {
                return this.componentManagerGallery();
            }
            case 11:
        }
        // Id 11 leaves the switch through its empty label and ends up here.
        return this.componentManagerSaveShare();
    }

    /**
     * Same double-checked body as the inline branches; because all helpers share componentManager
     * and componentManagerLock, a manager created by any one of them is the one every other path
     * returns.
     */
    private final FragmentComponentManager componentManagerBase() {
        if (this.componentManager != null) return this.componentManager;
        Object object = this.componentManagerLock;
        synchronized (object) {
            if (this.componentManager != null) return this.componentManager;
            this.componentManager = new FragmentComponentManager(this);
            return this.componentManager;
        }
    }

    /**
     * Used for id 4; like the other helpers it returns an existing manager without taking the
     * lock.
     */
    private final FragmentComponentManager componentManagerEditor() {
        if (this.componentManager != null) return this.componentManager;
        Object object = this.componentManagerLock;
        synchronized (object) {
            if (this.componentManager != null) return this.componentManager;
            this.componentManager = new FragmentComponentManager(this);
            return this.componentManager;
        }
    }

    private final FragmentComponentManager componentManagerGalleryBlend() {
        if (this.componentManager != null) return this.componentManager;
        Object object = this.componentManagerLock;
        synchronized (object) {
            if (this.componentManager != null) return this.componentManager;
            this.componentManager = new FragmentComponentManager(this);
            return this.componentManager;
        }
    }

    private final FragmentComponentManager componentManagerSaveAndShare() {
        if (this.componentManager != null) return this.componentManager;
        Object object = this.componentManagerLock;
        synchronized (object) {
            if (this.componentManager != null) return this.componentManager;
            this.componentManager = new FragmentComponentManager(this);
            return this.componentManager;
        }
    }

    private final FragmentComponentManager componentManagerCrop() {
        if (this.componentManager != null) return this.componentManager;
        Object object = this.componentManagerLock;
        synchronized (object) {
            if (this.componentManager != null) return this.componentManager;
            this.componentManager = new FragmentComponentManager(this);
            return this.componentManager;
        }
    }

    private final FragmentComponentManager componentManagerFilter() {
        if (this.componentManager != null) return this.componentManager;
        Object object = this.componentManagerLock;
        synchronized (object) {
            if (this.componentManager != null) return this.componentManager;
            this.componentManager = new FragmentComponentManager(this);
            return this.componentManager;
        }
    }

    private final FragmentComponentManager componentManagerGallery() {
        if (this.componentManager != null) return this.componentManager;
        Object object = this.componentManagerLock;
        synchronized (object) {
            if (this.componentManager != null) return this.componentManager;
            this.componentManager = new FragmentComponentManager(this);
            return this.componentManager;
        }
    }

    /**
     * Used for id 10; the manager it builds does not depend on the id, so changing which fragment
     * type uses this id needs no change here.
     */
    private final FragmentComponentManager componentManagerPhotoEditor() {
        if (this.componentManager != null) return this.componentManager;
        Object object = this.componentManagerLock;
        synchronized (object) {
            if (this.componentManager != null) return this.componentManager;
            this.componentManager = new FragmentComponentManager(this);
            return this.componentManager;
        }
    }

    /**
     * Reached only for id 11; ids outside 0 to 11 use the inline default branch instead.
     */
    private final FragmentComponentManager componentManagerSaveShare() {
        if (this.componentManager != null) return this.componentManager;
        Object object = this.componentManagerLock;
        synchronized (object) {
            if (this.componentManager != null) return this.componentManager;
            this.componentManager = new FragmentComponentManager(this);
            return this.componentManager;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Asks the lazily built manager for the Hilt component; both attach hooks cast this result
        // to the injector interface for the id, so the component must implement that interface or
        // the cast fails with ClassCastException.
        switch (this.classId) {
            
            default: {
                // Each branch calls resolveComponentManager first, so asking for the component
                // before attach still creates the manager on demand.
                return this.resolveComponentManager().generatedComponent();
            }
            
            case 1: {
                return this.resolveComponentManager().generatedComponent();
            }
            
            case 10: {
                return this.resolveComponentManager().generatedComponent();
            }
            
            case 2: {
                return this.resolveComponentManager().generatedComponent();
            }
            
            case 3: {
                return this.resolveComponentManager().generatedComponent();
            }
            
            case 4: {
                return this.resolveComponentManager().generatedComponent();
            }
            
            case 5: {
                return this.resolveComponentManager().generatedComponent();
            }
            
            case 6: {
                return this.resolveComponentManager().generatedComponent();
            }
            
            case 7: {
                return this.resolveComponentManager().generatedComponent();
            }
            
            case 8: {
                return this.resolveComponentManager().generatedComponent();
            }
            
            case 9: {
                return this.resolveComponentManager().generatedComponent();
            }
            case 11:
        }
        return this.resolveComponentManager().generatedComponent();
    }

    /**
     * Builds the context wrapper once; later calls return at the null check, so a second attach
     * keeps the wrapper made from the first host context, which is why onAttach(Activity) checks
     * that the activity has not changed.
     */
    public void initializeComponentContext() {
        switch (this.classId) {
            
            default: {
                if (this.componentContext != null) return;
                // super.getContext is used because this class's getContext calls back into this
                // method, and calling the override here would recurse without end. This must run
                // after the host is attached, since the raw context is what gets wrapped.
                this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                // The flag is read together with creating the wrapper, so it is set once and stays
                // fixed; it can only become true after componentContext is non-null.
                this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                return;
            }
            
            case 1: {
                if (this.componentContext != null) return;
                this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                return;
            }
            
            case 10: {
                if (this.componentContext != null) return;
                this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                return;
            }
            
            case 2: {
                if (this.componentContext != null) return;
                this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                return;
            }
            
            case 3: {
                if (this.componentContext != null) return;
                this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                return;
            }
            
            case 4: {
                if (this.componentContext != null) return;
                this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                return;
            }
            
            case 5: {
                if (this.componentContext != null) return;
                this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                return;
            }
            
            case 6: {
                if (this.componentContext != null) return;
                this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                return;
            }
            
            case 7: {
                if (this.componentContext != null) return;
                this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                return;
            }
            
            case 8: {
                if (this.componentContext != null) return;
                this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                return;
            }
            
            case 9: {
                if (this.componentContext != null) return;
                this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                return;
            }
            case 11:
        }
        // Id 11 path; identical to each labelled branch, so every id creates the wrapper the same
        // way.
        if (this.componentContext != null) return;
        this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public final Context getContext() {
        // Three outcomes: raw context present, so the wrapper is ensured and returned; raw context
        // null with the flag false, so null is returned as for a detached fragment; raw context
        // null with the flag true, so the existing wrapper is returned. In the last case
        // initializeComponentContext returns at its null check, because the flag is only ever set
        // after the wrapper exists. Example: after detach with the flag false, callers get null
        // instead of a wrapper around a stale host.
        switch (this.classId) {
            
            default: {
                if (super.getContext() == null) {
                    // The flag is also false before any attach, so a fragment that was never
                    // attached yields null here.
                    if (!this.disableGetContextFix) {
                        return null;
                    }
                }
                // Creates the wrapper if it does not exist yet, so getContext works even when
                // called before onAttach has reached initializeComponentContext.
                this.initializeComponentContext();
                return this.componentContext;
            }
            
            case 1: {
                if (super.getContext() == null) {
                    if (!this.disableGetContextFix) {
                        return null;
                    }
                }
                this.initializeComponentContext();
                return this.componentContext;
            }
            
            case 10: {
                if (super.getContext() == null) {
                    if (!this.disableGetContextFix) {
                        return null;
                    }
                }
                this.initializeComponentContext();
                return this.componentContext;
            }
            
            case 2: {
                if (super.getContext() == null) {
                    if (!this.disableGetContextFix) {
                        return null;
                    }
                }
                this.initializeComponentContext();
                return this.componentContext;
            }
            
            case 3: {
                if (super.getContext() == null) {
                    if (!this.disableGetContextFix) {
                        return null;
                    }
                }
                this.initializeComponentContext();
                return this.componentContext;
            }
            
            case 4: {
                if (super.getContext() == null) {
                    if (!this.disableGetContextFix) {
                        return null;
                    }
                }
                this.initializeComponentContext();
                return this.componentContext;
            }
            
            case 5: {
                if (super.getContext() == null) {
                    if (!this.disableGetContextFix) {
                        return null;
                    }
                }
                this.initializeComponentContext();
                return this.componentContext;
            }
            
            case 6: {
                if (super.getContext() == null) {
                    if (!this.disableGetContextFix) {
                        return null;
                    }
                }
                this.initializeComponentContext();
                return this.componentContext;
            }
            
            case 7: {
                if (super.getContext() == null) {
                    if (!this.disableGetContextFix) {
                        return null;
                    }
                }
                this.initializeComponentContext();
                return this.componentContext;
            }
            
            case 8: {
                if (super.getContext() == null) {
                    if (!this.disableGetContextFix) {
                        return null;
                    }
                }
                this.initializeComponentContext();
                return this.componentContext;
            }
            
            case 9: {
                if (super.getContext() == null) {
                    if (!this.disableGetContextFix) {
                        return null;
                    }
                }
                this.initializeComponentContext();
                return this.componentContext;
            }
            case 11:
        }
        // Id 11 path with the same three outcomes as the labelled branches.
        if (super.getContext() == null) {
            if (!this.disableGetContextFix) {
                return null;
            }
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Only the two attach hooks tell ids apart: 0 BGPacks, 1 Backgrounds, 2 LayoutFragment, 3
        // Base, 4 BlendEditor, 5 blend Gallery, 6 blend SaveAndShare, 7 Crop, 8 Filter, 9 photo
        // editor Gallery, 10 PhotoEditor, 11 photo editor SaveAndShare, any other value Sticker.
        switch (this.classId) {
            
            default: {
                // super.onAttach runs first so the raw context is available when the wrapper is
                // created below.
                super.onAttach(activity);
                // True on first attach or when the existing wrapper resolves to the same activity;
                // a fragment kept across a host recreation would hold a wrapper of the old
                // activity, fail this test and make checkState throw IllegalStateException.
                boolean canContinue = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
                Preconditions.checkState(canContinue, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeComponentContext();
                // After the first injection, later attaches stop here, so fields are injected at
                // most once per instance.
                if (this.injected) return;
                // The flag is set before the injector runs, so if injection throws, a later attach
                // will not retry it.
                this.injected = true;
                ((Sticker_GeneratedInjector)this.generatedComponent()).injectSticker((Sticker)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            // Id 0 has its own branch only in the two attach hooks; in every other method it takes
            // default, which there runs the same code as each labelled case.
            case 0: {
                super.onAttach(activity);
                boolean canContinue = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
                Preconditions.checkState(canContinue, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((BGPacks_GeneratedInjector)this.generatedComponent()).injectBGPacks((BGPacks)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 1: {
                super.onAttach(activity);
                boolean canContinue = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
                Preconditions.checkState(canContinue, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((Backgrounds_GeneratedInjector)this.generatedComponent()).injectBackgrounds((Backgrounds)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 10: {
                super.onAttach(activity);
                boolean canContinue = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
                Preconditions.checkState(canContinue, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((PhotoEditor_GeneratedInjector)this.generatedComponent()).injectPhotoEditor((PhotoEditor)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 2: {
                super.onAttach(activity);
                boolean canContinue = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
                Preconditions.checkState(canContinue, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((LayoutFragment_GeneratedInjector)this.generatedComponent()).injectLayoutFragment((LayoutFragment)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 3: {
                super.onAttach(activity);
                boolean canContinue = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
                Preconditions.checkState(canContinue, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((Base_GeneratedInjector)this.generatedComponent()).injectBase((Base)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 4: {
                super.onAttach(activity);
                boolean canContinue = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
                Preconditions.checkState(canContinue, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((BlendEditor_GeneratedInjector)this.generatedComponent()).injectBlendEditor((BlendEditor)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 5: {
                super.onAttach(activity);
                boolean canContinue = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
                Preconditions.checkState(canContinue, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((Gallery_GeneratedInjector)this.generatedComponent()).injectGallery((Gallery)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 6: {
                super.onAttach(activity);
                boolean canContinue = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
                Preconditions.checkState(canContinue, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((SaveAndShare_GeneratedInjector)this.generatedComponent()).injectSaveAndShare((SaveAndShare)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 7: {
                super.onAttach(activity);
                boolean canContinue = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
                Preconditions.checkState(canContinue, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((Crop_GeneratedInjector)this.generatedComponent()).injectCrop((Crop)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 8: {
                super.onAttach(activity);
                boolean canContinue = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
                Preconditions.checkState(canContinue, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((Filter_GeneratedInjector)this.generatedComponent()).injectFilter((Filter)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            // Ids 5 and 9 both inject a class named Gallery, and ids 6 and 11 a class named
            // SaveAndShare, from different packages; the fully qualified names here select the
            // photo editor ones.
            case 9: {
                super.onAttach(activity);
                boolean canContinue = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
                Preconditions.checkState(canContinue, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((com.project.photo_editor.ui.main.fragments.Gallery_GeneratedInjector)this.generatedComponent()).injectGallery((com.project.photo_editor.ui.main.fragments.Gallery)UnsafeCasts.unsafeCast(this));
                return;
            }
            case 11:
        }
        // Id 11 path: same order of steps as the labelled branches, ending with the photo editor
        // SaveAndShare injector.
        super.onAttach(activity);
        boolean canContinue = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
        Preconditions.checkState(canContinue, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (this.injected) return;
        this.injected = true;
        ((com.project.photo_editor.ui.main.fragments.SaveAndShare_GeneratedInjector)this.generatedComponent()).injectSaveAndShare((com.project.photo_editor.ui.main.fragments.SaveAndShare)UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Context context) {
        // Skips the activity check and only ensures the wrapper and injection. In androidx,
        // super.onAttach(context) itself calls onAttach(Activity) when the host has an activity,
        // so that override usually has already checked and injected, and this method then returns
        // at the injected flag.
        switch (this.classId) {
            
            default: {
                super.onAttach(context);
                this.initializeComponentContext();
                // The shared flag makes the two hooks cooperate: whichever reaches injection first
                // performs it and the other returns here.
                if (this.injected) return;
                this.injected = true;
                ((Sticker_GeneratedInjector)this.generatedComponent()).injectSticker((Sticker)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 0: {
                super.onAttach(context);
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((BGPacks_GeneratedInjector)this.generatedComponent()).injectBGPacks((BGPacks)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 1: {
                super.onAttach(context);
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((Backgrounds_GeneratedInjector)this.generatedComponent()).injectBackgrounds((Backgrounds)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 10: {
                super.onAttach(context);
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((PhotoEditor_GeneratedInjector)this.generatedComponent()).injectPhotoEditor((PhotoEditor)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 2: {
                super.onAttach(context);
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((LayoutFragment_GeneratedInjector)this.generatedComponent()).injectLayoutFragment((LayoutFragment)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 3: {
                super.onAttach(context);
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((Base_GeneratedInjector)this.generatedComponent()).injectBase((Base)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 4: {
                super.onAttach(context);
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((BlendEditor_GeneratedInjector)this.generatedComponent()).injectBlendEditor((BlendEditor)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 5: {
                super.onAttach(context);
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((Gallery_GeneratedInjector)this.generatedComponent()).injectGallery((Gallery)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 6: {
                super.onAttach(context);
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((SaveAndShare_GeneratedInjector)this.generatedComponent()).injectSaveAndShare((SaveAndShare)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 7: {
                super.onAttach(context);
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((Crop_GeneratedInjector)this.generatedComponent()).injectCrop((Crop)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 8: {
                super.onAttach(context);
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((Filter_GeneratedInjector)this.generatedComponent()).injectFilter((Filter)UnsafeCasts.unsafeCast(this));
                return;
            }
            
            case 9: {
                super.onAttach(context);
                this.initializeComponentContext();
                if (this.injected) return;
                this.injected = true;
                ((com.project.photo_editor.ui.main.fragments.Gallery_GeneratedInjector)this.generatedComponent()).injectGallery((com.project.photo_editor.ui.main.fragments.Gallery)UnsafeCasts.unsafeCast(this));
                return;
            }
            case 11:
        }
        // Id 11 lands here through its empty label and injects the photo editor SaveAndShare,
        // matching the Activity hook.
        super.onAttach(context);
        this.initializeComponentContext();
        if (this.injected) return;
        this.injected = true;
        ((com.project.photo_editor.ui.main.fragments.SaveAndShare_GeneratedInjector)this.generatedComponent()).injectSaveAndShare((com.project.photo_editor.ui.main.fragments.SaveAndShare)UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Clones the inflater around a wrapper tied to this fragment, so views inflated through it
        // get a context that leads to this fragment's component rather than only the activity's.
        // Every call builds a new wrapper and clone; nothing is cached, and the behavior is the
        // same for all ids.
        switch (this.classId) {
            
            default: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                // cloneInContext leaves the original inflater untouched; only the returned copy
                // carries the fragment wrapper.
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            
            case 1: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            
            case 10: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            
            case 2: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            
            case 3: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            
            case 4: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            
            case 5: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            
            case 6: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            
            case 7: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            
            case 8: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            
            case 9: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 11:
        }
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the default factory from super, which it
        // receives as its delegate; the result is the same for every id.
        switch (this.classId) {
            
            default: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            
            case 1: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            
            case 10: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            
            case 2: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            
            case 3: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            
            case 4: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            
            case 5: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            
            case 6: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            
            case 7: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            
            case 8: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            
            case 9: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 11:
        }
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
