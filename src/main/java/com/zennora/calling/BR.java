/*
 * Empty class with no fields or methods for other code to use.
 */
package com.zennora.calling;

public class BR {
}
