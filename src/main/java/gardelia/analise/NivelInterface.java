package gardelia.analise;

/**
 * A level of an analysis result, as listed in LaudoDataAmostra.niveis.
 */
public interface NivelInterface {

}
