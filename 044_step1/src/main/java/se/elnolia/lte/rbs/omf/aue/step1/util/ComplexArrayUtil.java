/*
 * Parses the comma-separated data section of a complex value into Integer elements, setting aside
 * the leading count token.
 */
package se.elnolia.lte.rbs.omf.aue.step1.util;

import java.util.ArrayList;
import java.util.List;

public class ComplexArrayUtil {
	
	/**
	 * For data "3,10,20,30" the result is [10, 20, 30]. Data with no comma gives an empty list,
	 * and a non-numeric element throws NumberFormatException.
	 */
	public static List paraseU32Array(String value){
		
		int startIndex = value.indexOf("<data>");
		int endIndex = value.indexOf("</data>");
		String arrayValue = value.subSequence(startIndex+6, endIndex).toString();
		
		List array = new ArrayList();
		String arrayLenStr;
		String elementStr;
		int firstComma = arrayValue.indexOf(',');
		
		if(firstComma != -1){
			arrayLenStr = arrayValue.substring(0,firstComma);
			elementStr = arrayValue.substring(firstComma+1);
			int nextComma = firstComma;
			
			while (nextComma != -1) {
				nextComma = elementStr.indexOf(',');
				String elementValue = elementStr;
				if(nextComma != -1){
					elementValue = elementStr.substring(0, nextComma);
					elementStr = elementStr.substring(nextComma+1);
				}
				array.add(new Integer(elementValue));
			}
		}
		return array;
	}
}
