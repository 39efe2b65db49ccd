/*
 * Declares an empty class with no fields or methods.
 */
package com.elteza.penpals.utils;

public class GmapService {
}
