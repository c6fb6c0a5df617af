package daldero;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gardelia.utils.JSonConverter;

import java.util.List;

import org.junit.jupiter.api.Test;

public class DaldeRoTagTest {

    @Test
    public void parametrosEmJson() throws Exception {
        String json = JSonConverter.toJson(List.of(new LaudoParametro("id1", "label 1", "grupo"),
                new LaudoParametro("id3", "label 3", "grupo2")));
        assertEquals("[{\"id\":\"id1\",\"label\":\"label 1\",\"grupo\":\"grupo\"},"
                + "{\"id\":\"id3\",\"label\":\"label 3\",\"grupo\":\"grupo2\"}]", json);
    }

    @Test
    public void valorInterface() {
        DaldeRoTag tag = new DaldeRoTag();
        tag.setValor("codigo$Texto $ visto");
        assertEquals("Texto $ visto", tag.getValorInterface());
        tag.setValor("sem cifrao");
        assertEquals("sem cifrao", tag.getValorInterface());
    }
}
