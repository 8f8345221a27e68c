/*
 * Orders objects in one of three ways, chosen at construction. Type 0 defers to
 * MyIdeaNameRepository.compareIdeaDates for ideas, and type 1 sorts files by name in descending
 * order. Any other type compares strings from their fifth character onward.
 */
package com.norsazo.persistance.repository;

import com.norsazo.entity.myidea.MyIdeaCustomClass;

import java.io.File;
import java.util.Comparator;


public final class SortingComparator implements Comparator {

  public final int type;

  public SortingComparator(final int value) {
    this.type = value;
  }

  @Override
  public final int compare(final Object o1, final Object o2) {
    switch (this.type) {
      case 0:
        MyIdeaCustomClass idea1 = (MyIdeaCustomClass) o1;
        MyIdeaCustomClass idea2 = (MyIdeaCustomClass) o2;
        return MyIdeaNameRepository.compareIdeaDates(idea1, idea2);
      case 1:
        final File file1 = (File) o1;
        final File file2 = (File) o2;
        // The arguments are swapped so that names sort in descending order, e.g. "b" before "a".
        return file2.getName().compareTo(file1.getName());
      default:
        final String name1 = (String) o1;
        final String name2 = (String) o2;
        int minSize = Math.min(name1.length(), name2.length());

        // Characters before index 4 are not compared
        int len2;
        // Example: "IMG_a" and "IMG_b" first differ at index 4 and give -1; strings of four
        // characters or fewer skip this loop.
        for (int i = 4; i < minSize; ++i) {
          char thisChar = name1.charAt(i);
          char thatChar = name2.charAt(i);
          if (thisChar != thatChar) {
            thisChar = name1.charAt(i);
            thatChar = name2.charAt(i);
            return thisChar < thatChar ? -1 : 1;
          }
        }

        // When no difference is found, the shorter string sorts first; "abcdX" and "wxyzX" give 0
        // because their first four characters are ignored.
        int len1 = name1.length();
        len2 = name2.length();
        if (len1 == len2) {
          return 0;
        } else {
          return len1 < len2 ? -1 : 1;
        }
    }
  }
}
