/*
 * Declares an empty abstract type with no members or behavior.
 */
package com.valdetia.petsounds.dogwhistle.ui.permission;

public abstract class PermissionBase {
}
