/*
 * Gives the inherited DidYouKnowActivity the two key strings it stores its state under, and the
 * resource id of its tips text.
 */
package org.aldarel.calendar.application;

import org.aldarel.common.ui.DidYouKnowActivity;

public class CalendarDidYouKnowActivity extends DidYouKnowActivity {
   @Override
   protected String getHideOnStartupKey() {
      return "did-you-know-hide-on-startup";
   }

   @Override
   protected String getIndexKey() {
      return "did-you-know-index";
   }

   @Override
   protected int getTipsResourceId() {
      return LabelResources.ui_text_did_you_know;
   }
}
