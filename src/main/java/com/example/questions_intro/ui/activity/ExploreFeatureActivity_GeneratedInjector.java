/*
 * Empty interface with no methods, so implementers need to provide nothing.
 */
package com.example.questions_intro.ui.activity;

public interface ExploreFeatureActivity_GeneratedInjector {
}
