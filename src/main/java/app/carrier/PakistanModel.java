/*
 * Holds the parsed Pakistani prefix table; each CarrierNumber pairs a four-digit prefix with its
 * carrier.
 */
package app.carrier;

import java.util.List;

import app.model.CarrierNumber;

/**
 * The bundled paknetwork.json: {"phoneNetworkInfoModels":[{"phone":"0300","carrier":"Jazz"}, ...]}.
 */
public class PakistanModel {
    public List<CarrierNumber> phoneNetworkInfoModels;
}
