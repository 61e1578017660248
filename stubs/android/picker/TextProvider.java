package picker;

/**
 * Stand-in for AndroidPicker's wheel item contract (not served): the text a picker shows for an item.
 */
public interface TextProvider {
    String provideText();
}
