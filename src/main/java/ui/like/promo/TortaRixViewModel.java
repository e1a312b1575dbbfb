package ui.like.promo;

import k.q.z;

/**
 * Adds no state or behaviour of its own beyond its superclass.
 */
public final class TortaRixViewModel extends z {
}
