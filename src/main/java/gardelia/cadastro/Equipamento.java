/*
 * Holds one equipment register row as a plain bean serialized by Jackson through the
 * insert_update_filter. It holds identification text and last and next maintenance and calibration
 * dates, with their intervals. It also holds error and uncertainty figures. The class has no logic
 * beyond id-based identity and a toString that shows the name, so every value is stored exactly as
 * set.
 */
package gardelia.cadastro;

import com.fasterxml.jackson.annotation.JsonFilter;

import java.io.Serializable;
import java.util.Date;

/**
 * The ObjectMapper writing this class must supply a property filter under this name.
 */
@JsonFilter("insert_update_filter")
public class Equipamento implements Serializable {

        /**
         * Primitive; unsaved items keep 0 and are therefore equal to each other under equals.
         */
        private long id;
        /**
         * Free-text descriptive fields; each may be null, and no setter trims or validates it.
         */
        private String nome;
        private String modelo;
        private String marca;
        private String software;
        private String fabricante;
        private String numeroserie;
        private String observacoes;
        private String procedimento;
        private String identificacao;
        /**
         * Last and next dates are independent fields: nothing here derives a next date from a last
         * date plus an interval, so callers must keep them consistent.
         */
        private Date ultimamanutencao;
        private Date ultimacalibracao;
        private Date inicioutilizacao;
        private Date proximamanutencao;
        private Date proximacalibracao;
        /**
         * Plain ints stored as given; no range or sign is checked here.
         */
        private int intervalocalibracao;
        private int intervalomanutencao;
        /**
         * Stored as float, which keeps about seven significant digits.
         */
        private float erromaximofabricante;
        private float incertezacalculada;
        private float incertezaexpandida;
        
        /**
         * Compares only id. A null argument throws NullPointerException and another type throws
         * ClassCastException, and both are caught and reported as false.
         */
        @Override
        public boolean equals(Object o) {
                try {
                        Equipamento tmp = (Equipamento) o;
                        return tmp.getId() == getId();
                } catch (Exception e) {
                        return false;
                }
        }

        /**
         * Derived from the same id as equals, keeping the hash contract.
         */
        @Override
        public int hashCode() {
                return Long.hashCode(getId());
        }

        /**
         * Returns nome as is, so an item without a name yields null and string concatenation shows
         * "null".
         */
        public String toString() {
                return getNome();
        }

        public long getId() {
                return id;
        }

        public void setId(long id) {
                this.id = id;
        }

        public String getNome() {
                return nome;
        }

        public void setNome(String nome) {
                this.nome = nome;
        }

        public String getModelo() {
                return modelo;
        }

        public void setModelo(String modelo) {
                this.modelo = modelo;
        }

        public String getMarca() {
                return marca;
        }

        public void setMarca(String marca) {
                this.marca = marca;
        }

        public String getSoftware() {
                return software;
        }

        public void setSoftware(String software) {
                this.software = software;
        }

        public String getFabricante() {
                return fabricante;
        }

        public void setFabricante(String fabricante) {
                this.fabricante = fabricante;
        }

        public String getNumeroserie() {
                return numeroserie;
        }

        public void setNumeroserie(String numeroserie) {
                this.numeroserie = numeroserie;
        }

        public String getObservacoes() {
                return observacoes;
        }

        public void setObservacoes(String observacoes) {
                this.observacoes = observacoes;
        }

        public String getProcedimento() {
                return procedimento;
        }

        public void setProcedimento(String procedimento) {
                this.procedimento = procedimento;
        }

        public String getIdentificacao() {
                return identificacao;
        }

        public void setIdentificacao(String identificacao) {
                this.identificacao = identificacao;
        }

        public Date getUltimamanutencao() {
                return ultimamanutencao;
        }

        public void setUltimamanutencao(Date ultimamanutencao) {
                this.ultimamanutencao = ultimamanutencao;
        }

        public Date getUltimacalibracao() {
                return ultimacalibracao;
        }

        public void setUltimacalibracao(Date ultimacalibracao) {
                this.ultimacalibracao = ultimacalibracao;
        }

        public Date getInicioutilizacao() {
                return inicioutilizacao;
        }

        public void setInicioutilizacao(Date inicioutilizacao) {
                this.inicioutilizacao = inicioutilizacao;
        }

        public Date getProximamanutencao() {
                return proximamanutencao;
        }

        public void setProximamanutencao(Date proximamanutencao) {
                this.proximamanutencao = proximamanutencao;
        }

        public Date getProximacalibracao() {
                return proximacalibracao;
        }

        public void setProximacalibracao(Date proximacalibracao) {
                this.proximacalibracao = proximacalibracao;
        }

        public int getIntervalocalibracao() {
                return intervalocalibracao;
        }

        public void setIntervalocalibracao(int intervalocalibracao) {
                this.intervalocalibracao = intervalocalibracao;
        }

        public int getIntervalomanutencao() {
                return intervalomanutencao;
        }

        public void setIntervalomanutencao(int intervalomanutencao) {
                this.intervalomanutencao = intervalomanutencao;
        }

        public float getErromaximofabricante() {
                return erromaximofabricante;
        }

        public void setErromaximofabricante(float erromaximofabricante) {
                this.erromaximofabricante = erromaximofabricante;
        }

        public float getIncertezacalculada() {
                return incertezacalculada;
        }

        public void setIncertezacalculada(float incertezacalculada) {
                this.incertezacalculada = incertezacalculada;
        }

        public float getIncertezaexpandida() {
                return incertezaexpandida;
        }

        public void setIncertezaexpandida(float incertezaexpandida) {
                this.incertezaexpandida = incertezaexpandida;
        }
}
