/*
 * Theme contract that adds a fixed palette of named colors to those from ColorBaseThemeColors,
 * each read as a long through its own getter. Hues come in sparse numeric steps, alongside brand
 * and notification entries, and every implementation must supply all of them.
 */
package cz.pridador.base.style.res.model.data;

public interface ColorBaseTheme extends ColorBaseThemeColors {
    long getAlzaPremium_0d7_KjU();

    long getBlue100_0d7_KjU();

    long getBlue200_0d7_KjU();

    long getBlue300_0d7_KjU();

    long getBlue50_0d7_KjU();

    long getBlue500_0d7_KjU();

    long getBlue700_0d7_KjU();

    long getBrandPrimary_0d7_KjU();

    long getBrandPrimaryLight_0d7_KjU();

    long getBrown100_0d7_KjU();

    long getBrown500_0d7_KjU();

    long getBrown700_0d7_KjU();

    /**
     * Gray levels form a dense run of separate getters from 0 to 9, unlike the hue families.
     */
    long getGray0_0d7_KjU();

    long getGray1_0d7_KjU();

    long getGray2_0d7_KjU();

    long getGray3_0d7_KjU();

    long getGray4_0d7_KjU();

    long getGray5_0d7_KjU();

    long getGray6_0d7_KjU();

    long getGray7_0d7_KjU();

    long getGray8_0d7_KjU();

    long getGray9_0d7_KjU();

    long getGreen100_0d7_KjU();

    long getGreen500_0d7_KjU();

    long getGreen700_0d7_KjU();

    long getGreen900_0d7_KjU();

    long getNotificationAccent_0d7_KjU();

    long getOrange100_0d7_KjU();

    long getOrange500_0d7_KjU();

    long getOrange700_0d7_KjU();

    long getRed100_0d7_KjU();

    long getRed500_0d7_KjU();

    long getRed700_0d7_KjU();

    long getYellow100_0d7_KjU();

    long getYellow400_0d7_KjU();

    long getYellow700_0d7_KjU();
}
