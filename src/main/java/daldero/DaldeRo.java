package daldero;

import java.io.Serializable;

/**
 * The report resource that a LaudoPrinterSet is printed from.
 */
public class DaldeRo implements Serializable {

}
