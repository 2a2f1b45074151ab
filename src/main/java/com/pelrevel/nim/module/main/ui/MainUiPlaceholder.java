/*
 * An empty package-private class with no members or behavior.
 */
package com.pelrevel.nim.module.main.ui;

class MainUiPlaceholder {
}
