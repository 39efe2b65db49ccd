/*
 * Chooses one of four rounded placeholder drawables at random, so that image slots waiting to load
 * do not all show the same colour.
 */
package com.elteza.penpals.utils;

import com.elteza.penpals.R;

public class PlaceholderUtil {

    public static int getPlaceholder(){
        // Math.random() is in [0, 1), so the value before truncation is in [1, 5) and the cast
        // gives 1 to 4. For example, 0.6 gives 3.4, which becomes 3.
        int placeholder = (int) (Math.random() * 4 + 1);
        int strategy;
        switch (placeholder){
            case 1:strategy = R.drawable.placeholder_e3fff2_radius10;break;
            case 2:strategy = R.drawable.placeholder_edf7ff_radius10;break;
            case 3:strategy = R.drawable.placeholder_fff8ea_radius10;break;
            case 4:strategy = R.drawable.placeholder_fff2f2_radius10;break;
            default: strategy = R.drawable.placeholder_e3fff2_radius10;break;
        }
        return strategy;
    }
}
