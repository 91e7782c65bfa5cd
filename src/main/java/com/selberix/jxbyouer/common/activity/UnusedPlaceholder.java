/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.selberix.jxbyouer.common.activity;

class UnusedPlaceholder {
}
