/*
 * Declares PraiseMomentListFragment as an empty class with no members or behavior.
 */
package com.elteza.penpals.mine.fragment;

public class PraiseMomentListFragment {}
