package se.elnolia.lte.rbs.omf.em.util;

import java.awt.Color;
import java.awt.color.ColorSpace;

/**
 * This class contains the Colors used by the LTE window applications.
 */
public class LteColor extends Color {

  /** Foreground color for invalid data. */
  public static final Color INVALID_FG = Color.WHITE;

  /** Background color for invalid data. */
  public static final Color INVALID_BG = new Color(180, 0, 0);

  /** Foreground color for error data. */
  public static final Color ERROR_COLOR = new Color(180, 0, 0);

  /** Foreground color for warning data. */
  public static final Color WARNING_COLOR = new Color(240, 150, 0);

  /** Foreground color for progress data. */
  public static final Color PROGRESS_COLOR = new Color(0x4A, 0x73, 0x9C);

  /** Foreground color for correct data. */
  public static final Color CORRECT_FG = Color.WHITE;

  /** Background color for correct data. */
  public static final Color CORRECT_BG = Color.BLUE;

  /**
   * Used to create the correct colors for the table.
   * 
   * @param rgb
   *          the table color
   */
  public LteColor(final int rgb) {
    super(rgb);
  } // end LteColor

  /**
   * Used to create the correct colors for the table.
   * 
   * @param rgba
   *          the table color
   * @param hasalpha
   *          true if the color information contain alpha information
   */
  public LteColor(final int rgba, final boolean hasalpha) {
    super(rgba, hasalpha);
  } // end LteColor

  /**
   * Used to create the correct colors for the table.
   * 
   * @param inputRed
   *          the red color value in the range [0..255]
   * @param inputGreen
   *          the green color value in the range [0..255]
   * @param inputBlue
   *          the blue color value in the range [0..255]
   */
  public LteColor(final int inputRed, final int inputGreen, final int inputBlue) {
    super(inputRed, inputGreen, inputBlue);
  } // end LteColor

  /**
   * Used to create the correct colors for the table.
   * 
   * @param inputRed
   *          the red color value in the range [0.0..1.0]
   * @param inputGreen
   *          the green color value in the range [0.0..1.0]
   * @param inputBlue
   *          the blue color value in the range [0.0..1.0]
   */
  public LteColor(final float inputRed, final float inputGreen, final float inputBlue) {
    super(inputRed, inputGreen, inputBlue);
  } // end LteColor

  /**
   * Used to create the correct colors for the table.
   * 
   * @param cspace
   *          the color space
   * @param components
   *          the components used when creating the color
   * @param alpha
   *          the alpha value of the color
   */
  public LteColor(final ColorSpace cspace, final float[] components, final float alpha) {
    super(cspace, components, alpha);
  } // end LteColor

  /**
   * Used to create the correct colors for the table.
   * 
   * @param inputRed
   *          the red color value in the range [0..255]
   * @param inputGreen
   *          the green color value in the range [0..255]
   * @param inputBlue
   *          the blue color value in the range [0..255]
   * @param alpha
   *          the alpha value of the color in the range [0..255]
   */
  public LteColor(final int inputRed, final int inputGreen, final int inputBlue, final int alpha) {
    super(inputRed, inputGreen, inputBlue, alpha);
  } // end LteColor

  /**
   * Used to create the correct colors for the table.
   * 
   * @param inputRed
   *          the red color value in the range [0.0..1.0]
   * @param inputGreen
   *          the green color value in the range [0.0..1.0]
   * @param inputBlue
   *          the blue color value in the range [0.0..1.0]
   * @param alpha
   *          the alpha value of the color in the range [0.0..1.0]
   */
  public LteColor(final float inputRed, final float inputGreen, final float inputBlue,
      final float alpha) {
    super(inputRed, inputGreen, inputBlue, alpha);
  } // end LteColor
} // end LteColor
