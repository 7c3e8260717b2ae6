/*
 * Declares a deprecated subclass of CompatBase that adds no members.
 */
package app.legacy;

import compat.CompatBase;

@Deprecated
public class LegacyCompatAlias extends CompatBase {
}
