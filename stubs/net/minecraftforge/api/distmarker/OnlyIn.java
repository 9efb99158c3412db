// Stand-in for Forge's OnlyIn: marks client-only code; the stand-in runs both sides in one.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
