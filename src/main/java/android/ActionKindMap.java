/*
 * Keeps a lookup table from each ScriptCommand ordinal to a fixed case number from 1 to 13. A
 * switch can then branch on these stable numbers rather than on the ordinals themselves, so
 * reordering the enum does not change which case is taken.
 */
package android;

// Maps ScriptCommand constants to the case labels of a switch over them.
public abstract class ActionKindMap {
   /**
    * The array is sized to the enum's constant count. Any ordinal not assigned below stays 0,
    * which matches no case label and so falls to the default branch.
    */
   public static final int[] $SwitchMap$android$ScriptCommand = new int[ScriptCommand.values().length];

   static {
      // Each assignment has its own catch, so a constant absent from ScriptCommand at run time
      // leaves only its slot at 0 and does not stop the class from loading.
      try {
         $SwitchMap$android$ScriptCommand[ScriptCommand.APPLY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$android$ScriptCommand[ScriptCommand.BLOCK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$android$ScriptCommand[ScriptCommand.BREAK.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$android$ScriptCommand[ScriptCommand.CASE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$android$ScriptCommand[ScriptCommand.DEFAULT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$android$ScriptCommand[ScriptCommand.CONTINUE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$android$ScriptCommand[ScriptCommand.DEFINE_FUNCTION.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$android$ScriptCommand[ScriptCommand.FN.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$android$ScriptCommand[ScriptCommand.IF.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$android$ScriptCommand[ScriptCommand.QUOTE.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$android$ScriptCommand[ScriptCommand.RETURN.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$android$ScriptCommand[ScriptCommand.SWITCH.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$android$ScriptCommand[ScriptCommand.TERNARY.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
   }
}
