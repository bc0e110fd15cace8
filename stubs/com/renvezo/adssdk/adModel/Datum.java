// Stand-in for the renvezo ads SDK's adModel.Datum: one entry of the ads settings list.
package com.renvezo.adssdk.adModel;

public class Datum {
}
