/*
 * Mutable state contract with setters for a config, options, a handler, two name sets and seven
 * boolean flags. It also gives read access to the details, the names and two enabled checks.
 * StateHelpers reads first and second enablement through getDetails, so each helper needs a
 * non-null result from getDetails.
 */
package app.meta;

import java.util.Set;

public interface LayoutState {
   StateDetails getDetails();

   void setConfig(Config cfg);

   boolean isSecondaryEnabled();
   void setOptions(Options opts);

   boolean isPrimaryEnabled();
   void setNames(Set names);

   Set getNames();
   void setFirstFlag(boolean value);

   void setOtherNames(Set other);

   abstract static class StateHelpers {
      public static boolean isFirstEnabled(LayoutState state) {
         return state.getDetails().isFirstEnabled();
      }

      public static boolean isSecondEnabled(LayoutState state) {
         return state.getDetails().isSecondEnabled();
      }
   }

   void setFifthFlag(boolean value);
   void setHandler(Handler handler);

   void setSecondFlag(boolean value);
   void setThirdFlag(boolean value);

   void setFourthFlag(boolean value);
   void setSixthFlag(boolean value);

   void setSeventhFlag(boolean value);
}
