package com.galrabex.framework;

/**
 * An image that Graphics loaded and draws.
 */
public interface Pixmap {
}
