package com.example.ai_enhancer.ui.main.activity;

/**
 * Hilt's entry point for AIEnhancerActivity, which has no injected fields.
 */
public interface AIEnhancerActivity_GeneratedInjector {
}
