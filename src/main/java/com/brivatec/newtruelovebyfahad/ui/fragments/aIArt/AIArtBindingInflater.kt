/*
 * Inflates the AI art fragment layout and assembles its view binding, as a function object of type
 * (LayoutInflater, ViewGroup?, Boolean) -> FragmentAiArtBinding that can be passed around as a
 * value. invoke inflates the layout without attaching it, adds the root to the parent if asked,
 * then runs a chain of id lookups in which each null check gates the next. One mutable id records
 * the lookup in progress, so leaving the nesting at any depth ends in a single shared throw that
 * names that id. Only when every lookup succeeds is the root cast and the binding built from the
 * views it found.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.aIArt

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.brivatec.newtruelovebyfahad.databinding.FragmentAiArtBinding
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textview.MaterialTextView

/**
 * Builds FragmentAiArtBinding by looking up each required view by id in a fixed order. The first
 * missing id aborts the build with a NullPointerException naming that id. No partial binding is
 * ever returned.
 */
object AIArtBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAiArtBinding {
    /**
     * Runs twenty-one lookups in total but passes only eighteen of the views, plus the root, to
     * the binding; the other three are checked and then dropped.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentAiArtBinding {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
        // root from a non-null parent without adding it. With a null parent, the root's layout
        // attributes get no parent to resolve against.
        val root = inflater.inflate(R.layout.fragment_ai_art, parent, false)
        // The add happens before any lookup, so if a later lookup fails the root is still in
        // parent when the exception leaves this method.
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or the !! throws before any
            // lookup.
            parent!!.addView(root)
        }
        // Id of the view checked last, reported if it is missing
        var missingId = R.id.ai_art_parent_recycler_view
        // Each lookup runs only if all earlier ones succeeded, and missingId is updated just
        // before it. When a lookup returns null, missingId names that view.
        val aiArtParentRecyclerView = ViewBindings.findChildViewById(root, R.id.ai_art_parent_recycler_view) as RecyclerView?
        if (aiArtParentRecyclerView != null) {
            // The assignment must come before the lookup it names: if it came after, a missing
            // animView would be reported as ai_art_parent_recycler_view, the id of the lookup that
            // had already succeeded.
            missingId = R.id.animView
            // The nullable cast lets a missing view through as null. A view that exists with a
            // different type throws ClassCastException instead of reporting a missing id.
            val animView = ViewBindings.findChildViewById(root, R.id.animView) as LottieAnimationView?
            if (animView != null) {
                missingId = R.id.app_bar_layout
                // Required as an AppBarLayout; a null result leaves missingId at app_bar_layout
                // and skips every lookup below.
                val appBarLayout = ViewBindings.findChildViewById(root, R.id.app_bar_layout) as AppBarLayout?
                if (appBarLayout != null) {
                    // The nine dots are checked one by one in numeric order. For example, if dot_5
                    // is absent, missingId is dot_5 at the throw and dot_6 to dot_9 are never
                    // looked up.
                    missingId = R.id.dot_1
                    val dot1 = ViewBindings.findChildViewById(root, R.id.dot_1) as ImageView?
                    if (dot1 != null) {
                        missingId = R.id.dot_2
                        // Same pattern as dot_1: a missing dot_2 is reported by its own id, not as
                        // a general dot failure.
                        val dot2 = ViewBindings.findChildViewById(root, R.id.dot_2) as ImageView?
                        if (dot2 != null) {
                            missingId = R.id.dot_3
                            val dot3 = ViewBindings.findChildViewById(root, R.id.dot_3) as ImageView?
                            if (dot3 != null) {
                                missingId = R.id.dot_4
                                val dot4 = ViewBindings.findChildViewById(root, R.id.dot_4) as ImageView?
                                if (dot4 != null) {
                                    missingId = R.id.dot_5
                                    // All nine dots use the nullable ImageView cast, so a subclass
                                    // such as AppCompatImageView is accepted, but any other view
                                    // type throws ClassCastException.
                                    val dot5 = ViewBindings.findChildViewById(root, R.id.dot_5) as ImageView?
                                    if (dot5 != null) {
                                        missingId = R.id.dot_6
                                        val dot6 = ViewBindings.findChildViewById(root, R.id.dot_6) as ImageView?
                                        if (dot6 != null) {
                                            missingId = R.id.dot_7
                                            val dot7 = ViewBindings.findChildViewById(root, R.id.dot_7) as ImageView?
                                            if (dot7 != null) {
                                                missingId = R.id.dot_8
                                                val dot8 = ViewBindings.findChildViewById(root, R.id.dot_8) as ImageView?
                                                if (dot8 != null) {
                                                    missingId = R.id.dot_9
                                                    // dot_9 is the last dot lookup; only after it
                                                    // succeeds do the container and the remaining views
                                                    // get checked.
                                                    val dot9 = ViewBindings.findChildViewById(root, R.id.dot_9) as ImageView?
                                                    if (dot9 != null) {
                                                        // dotContainer, frameMeIv and text must be present
                                                        // for inflation to succeed, even though they are not
                                                        // among the binding's constructor arguments.
                                                        missingId = R.id.dot_container
                                                        // The result is only null-checked and then goes out
                                                        // of scope. Changing this id's type in the layout
                                                        // still breaks inflation through a
                                                        // ClassCastException, even though the binding never
                                                        // holds the view.
                                                        val dotContainer = ViewBindings.findChildViewById(root, R.id.dot_container) as LinearLayout?
                                                        if (dotContainer != null) {
                                                            missingId = R.id.frame_me_iv
                                                            // Like dotContainer, this view has to be present and
                                                            // of a compatible type, but it is not kept once the
                                                            // check passes.
                                                            val frameMeIv = ViewBindings.findChildViewById(root, R.id.frame_me_iv) as AppCompatImageView?
                                                            if (frameMeIv != null) {
                                                                missingId = R.id.gift_icon
                                                                // Constructor arguments are positional: giftIcon
                                                                // goes right after dot9 in the call below.
                                                                // Reordering these lookups is harmless, but
                                                                // reordering the call's arguments would pass views
                                                                // into the wrong slots, or fail to compile where the
                                                                // types differ.
                                                                val giftIcon = ViewBindings.findChildViewById(root, R.id.gift_icon) as ImageView?
                                                                if (giftIcon != null) {
                                                                    missingId = R.id.menu_container
                                                                    // Cast to AppCompatImageView, so the layout entry
                                                                    // for menu_container must be that class or a
                                                                    // subclass.
                                                                    val menuContainer = ViewBindings.findChildViewById(root, R.id.menu_container) as AppCompatImageView?
                                                                    if (menuContainer != null) {
                                                                        missingId = R.id.offline_place_holder_view_stub
                                                                        // Right after inflation the stub has not been
                                                                        // inflated yet, so it is still in the tree under
                                                                        // this id. The binding gets the ViewStub itself, not
                                                                        // the layout it may inflate later.
                                                                        val offlinePlaceHolderViewStub = ViewBindings.findChildViewById(root, R.id.offline_place_holder_view_stub) as ViewStub?
                                                                        if (offlinePlaceHolderViewStub != null) {
                                                                            missingId = R.id.pro_btn
                                                                            // Required as a ConstraintLayout; any other view
                                                                            // group type for pro_btn fails the cast rather than
                                                                            // being reported as missing.
                                                                            val proBtn = ViewBindings.findChildViewById(root, R.id.pro_btn) as ConstraintLayout?
                                                                            if (proBtn != null) {
                                                                                missingId = R.id.text
                                                                                // This is the last of the three views that are
                                                                                // checked but never passed to the binding. The
                                                                                // MaterialTextView cast still enforces its type.
                                                                                val text = ViewBindings.findChildViewById(root, R.id.text) as MaterialTextView?
                                                                                if (text != null) {
                                                                                    missingId = R.id.toolbar_view
                                                                                    // toolbarView is taken as a plain View, so any view
                                                                                    // type with this id is accepted.
                                                                                    val toolbarView: View? = ViewBindings.findChildViewById(root, R.id.toolbar_view)
                                                                                    // Because this lookup has no cast, the null check
                                                                                    // here is the only requirement for toolbar_view.
                                                                                    if (toolbarView != null) {
                                                                                        // top_pager is the final id. It is the only one
                                                                                        // whose success leads to the return; every earlier
                                                                                        // null falls through the closing braces to the throw
                                                                                        // with missingId already set.
                                                                                        missingId = R.id.top_pager
                                                                                        // Cast to the androidx ViewPager2. The binding
                                                                                        // stores this instance, so any adapter or callbacks
                                                                                        // must be attached to it after invoke returns.
                                                                                        val topPager = ViewBindings.findChildViewById(root, R.id.top_pager) as ViewPager2?
                                                                                        if (topPager != null) {
                                                                                            // The layout's root must be a CoordinatorLayout, or
                                                                                            // this cast throws.
                                                                                            return FragmentAiArtBinding(
                                                                                                root as CoordinatorLayout,
                                                                                                aiArtParentRecyclerView,
                                                                                                animView,
                                                                                                appBarLayout,
                                                                                                dot1,
                                                                                                dot2,
                                                                                                dot3,
                                                                                                dot4,
                                                                                                dot5,
                                                                                                dot6,
                                                                                                dot7,
                                                                                                dot8,
                                                                                                dot9,
                                                                                                giftIcon,
                                                                                                menuContainer,
                                                                                                offlinePlaceHolderViewStub,
                                                                                                proBtn,
                                                                                                toolbarView,
                                                                                                topPager,
                                                                                            )
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, which makes the error message
        // unambiguous across modules.
        val missingName: String = root.resources.getResourceName(missingId)
        // A missing view is always fatal here, with no fallback binding.
        throw NullPointerException("Missing required view with ID: ".plus(missingName))
    }
}
