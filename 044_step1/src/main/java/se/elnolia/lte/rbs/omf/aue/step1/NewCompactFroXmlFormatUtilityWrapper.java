/*
 * Keeps one shared NewCompactFroXmlFormatUtility in a static field, so every caller of the static
 * getter gets the same object.
 */
package se.elnolia.lte.rbs.omf.aue.step1;

public class NewCompactFroXmlFormatUtilityWrapper
{
  private static NewCompactFroXmlFormatUtility newCompactFroXmlFormatUtilityInstance = new NewCompactFroXmlFormatUtility();

  public static NewCompactFroXmlFormatUtility getNewCompactFroXmlFormatUtilityInstance()
  {
    return newCompactFroXmlFormatUtilityInstance;
  }

  /**
   * This is an instance method, yet it replaces the static field, so later getter calls from
   * anywhere return the new object.
   */
  public void setNewCompactFroXmlFormatUtility(NewCompactFroXmlFormatUtility newCompactFroXmlFormatUtility)
  {
    newCompactFroXmlFormatUtilityInstance = newCompactFroXmlFormatUtility;
  }
}
